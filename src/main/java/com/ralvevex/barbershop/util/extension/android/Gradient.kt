package com.ralvevex.barbershop.util.extension.android

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

/**
 * Uses the view's own display metrics.
 */
private fun View.dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Fills the background with a left-to-right gradient of the colors, with corners rounded by
 * [radius] dp.
 */
fun View.setBackgroundGradientAndCorner(@ColorInt colors: IntArray, radius: Float) {
    // The radius is in dp here, while the resource overload below gets pixels from getDimension.
    setRoundedGradientBackground(colors, dpToPx(radius))
}

/**
 * Same as above, with the corner radius read from a dimension resource.
 */
fun View.setBackgroundGradientAndCorner(@ColorInt colors: IntArray, @DimenRes radiusRes: Int) {
    setRoundedGradientBackground(colors, resources.getDimension(radiusRes))
}

/**
 * Same JVM signature as the extension, so a separate name is needed. The two overloads can share
 * it because their parameter types differ.
 */
@JvmName("setBackgroundGradientAndCornerOf")
fun setBackgroundGradientAndCorner(view: View, @ColorInt colors: IntArray, radius: Float) =
        view.setBackgroundGradientAndCorner(colors, radius)

@JvmName("setBackgroundGradientAndCornerOf")
fun setBackgroundGradientAndCorner(view: View, @ColorInt colors: IntArray, @DimenRes radiusRes: Int) =
        view.setBackgroundGradientAndCorner(colors, radiusRes)

private fun View.setRoundedGradientBackground(colors: IntArray, radiusPx: Float) {
    // Each call replaces the whole background with a new drawable.
    background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.asGradientColors()).apply {
        cornerRadius = radiusPx
    }
}

/**
 * Draws a gradient outline [strokeWidth] dp wide around a white inside, with corners rounded by
 * [cornerRadius] dp.
 */
fun View.setStrokeGradient(@ColorInt colors: IntArray, strokeWidth: Int, cornerRadius: Int = 0) {
    // 2 dp at density 3 gives 6 px.
    val strokePx = dpToPx(strokeWidth.toFloat())
    val radiusPx = dpToPx(cornerRadius.toFloat())
    val outline = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.asGradientColors()).apply {
        this.cornerRadius = radiusPx
    }
    val inside = GradientDrawable().apply {
        setColor(Color.WHITE)
        // The inner corners follow the outer ones, one stroke width further in.
        this.cornerRadius = (radiusPx - strokePx).coerceAtLeast(0f)
    }
    // toInt truncates: 2.625 px gives a 2 px outline.
    val inset = strokePx.toInt()
    background = LayerDrawable(arrayOf<Drawable>(outline, inside)).apply {
        // Layer 1 is the white inside. Insetting it by the stroke width leaves the gradient
        // showing as the outline.
        setLayerInset(1, inset, inset, inset, inset)
    }
}

/**
 * A gradient needs at least two colors: a single color is drawn flat, no color at all is
 * transparent.
 */
private fun IntArray.asGradientColors(): IntArray = when (size) {
    // An empty array gives a transparent fill instead of an invalid gradient.
    0 -> intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
    // One color is repeated, which draws it flat.
    1 -> intArrayOf(this[0], this[0])
    else -> this
}
