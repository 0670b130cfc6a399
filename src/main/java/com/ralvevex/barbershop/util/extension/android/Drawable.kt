package com.ralvevex.barbershop.util.extension.android

import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * 1 dp, for example 3 px at density 3.
 */
private const val DEFAULT_STROKE_WIDTH_DP = 1f

/**
 * Tints the drawable's opaque pixels with the color. The drawable is mutated first, so other
 * views using the same resource keep their own color.
 */
fun Drawable.colorizeDrawable(@ColorInt color: Int) {
    // SRC_ATOP keeps the drawable's alpha, so transparent pixels stay transparent.
    mutate().colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}

@JvmName("colorizeDrawableOf")
fun colorizeDrawable(drawable: Drawable, @ColorInt color: Int) = drawable.colorizeDrawable(color)

/**
 * Recolors the stroke of a shape drawable (also inside a state list or a layer list); the stroke
 * width can't be read back from a shape, so it is set to [strokeWidthDp].
 */
fun Drawable.colorizeBackgroundDrawableStroke(@ColorInt color: Int, strokeWidthDp: Float = DEFAULT_STROKE_WIDTH_DP) {
    when (val drawable = mutate()) {
        is GradientDrawable -> {
            // This uses the system density, not the view's. 1 dp at density 2.75 gives 2.75,
            // rounded to 3 px.
            val strokeWidth = (strokeWidthDp * Resources.getSystem().displayMetrics.density).roundToInt()
            // Both width and color of the stroke are replaced. A drawable of any other type is
            // left as it is.
            drawable.setStroke(strokeWidth, color)
        }
        is DrawableContainer -> drawable.current?.colorizeBackgroundDrawableStroke(color, strokeWidthDp)
        is LayerDrawable -> for (index in 0 until drawable.numberOfLayers) {
            drawable.getDrawable(index)?.colorizeBackgroundDrawableStroke(color, strokeWidthDp)
        }
    }
}

/**
 * Java callers get the default stroke width only.
 */
@JvmName("colorizeBackgroundDrawableStrokeOf")
fun colorizeBackgroundDrawableStroke(drawable: Drawable, @ColorInt color: Int) =
        drawable.colorizeBackgroundDrawableStroke(color)
