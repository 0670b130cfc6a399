/*
 * Tints an image view's drawable with one color, given either directly or as a color resource.
 */
package com.ralvevex.barbershop.util.extension.android

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

fun ImageView.setTint(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/**
 * Resolves the resource with the view's context theme first.
 */
fun ImageView.setTintRes(@ColorRes colorId: Int) {
    setTint(ContextCompat.getColor(context, colorId))
}
