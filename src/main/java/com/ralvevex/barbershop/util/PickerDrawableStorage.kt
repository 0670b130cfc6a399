/*
 * Loads the circular background drawables used for picker items: a plain normal one, color normal
 * and selected ones, and normal, disabled and selected ones meant for white. Each function calls
 * ContextCompat.getDrawable with one fixed resource, and the !! turns a null lookup into a
 * NullPointerException instead of returning null.
 */
package com.ralvevex.barbershop.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R

fun getNormalDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_circular_normal)!!
}

fun getColorNormalDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_normal)!!
}

fun getColorSelectedColorDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_selected)!!
}

fun getColorNormalWhiteDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_normal_for_white)!!
}

fun getColorDisableWhiteDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_disable_for_white)!!
}

fun getColorSelectedWhiteDrawable(context: Context): Drawable {
    return ContextCompat.getDrawable(context, R.drawable.background_color_circular_selected_for_white)!!
}
