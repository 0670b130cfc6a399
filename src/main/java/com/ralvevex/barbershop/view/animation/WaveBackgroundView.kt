/*
 * Fills the view with a solid shape whose right edge is a cubic Bézier curve pulled inward. The
 * depth of the curve comes from offset through cutoffFunction: below 0.9 the curve is at full
 * depth, and from 0.9 to 1 it flattens linearly until the shape is a plain rectangle. Setting
 * offset redraws the view, while bendDirection only picks which coefficient set onDraw uses. In
 * right-to-left layouts the canvas is mirrored, so the curve sits on the left edge.
 */
package com.ralvevex.barbershop.view.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.ralvevex.barbershop.util.extension.android.isRtl

class WaveBackgroundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.CYAN
    }

    /**
     * Example: offset 0.95 gives cutoffFunction 0.5, so with END the bottom point is pulled in
     * 0.33 × 0.5 = 16.5% of the width.
     */
    var offset = 0f
        set(value) {
            field = value
            invalidate()
        }
    /**
     * The setter does not invalidate, so a change shows only on the next redraw.
     */
    var bendDirection = BendDirection.END

    /**
     * Recolours the fill paint instead of the view background, so only the area inside the path is
     * painted.
     */
    override fun setBackgroundColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        // Mirrors horizontally around the centre, which moves the curved edge to the left side.
        if (isRtl()) canvas.scale(-1f, 1f, width / 2, height / 2)
        // 1 for any offset below the threshold (full bend), falling to 0 at offset 1 (flat edge).
        val alphaFunctionValue = 1 - cutoffFunction(offset)
        val bendCoefficients = when (bendDirection) {
            BendDirection.START -> LEFT_BENT_COEFFICIENTS
            BendDirection.END -> RIGHT_BENT_COEFFICIENTS
        }
        path.run {
            reset()
            moveTo(0f, 0f) // left top
            // Each x is the full width minus the coefficient's fraction of it, scaled by
            // alphaFunctionValue; coefficient 0 keeps the point on the right edge.
            lineTo(width - bendCoefficients[0] * width * alphaFunctionValue, 0f) // right top
            cubicTo(
                    width - bendCoefficients[1] * width * alphaFunctionValue, height / 3, // right upper
                    width - bendCoefficients[2] * width * alphaFunctionValue, 2 * height / 3, // right lower
                    width - bendCoefficients[3] * width * alphaFunctionValue, height // right bottom
            )
            lineTo(0f, height) // left bottom
        }
        canvas.drawPath(path, paint)
    }
}
