/*
 * An ImageView that clips its drawing to a rounded rectangle with a corner radius of 4 pixels.
 */
package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

class RoundImageView : ImageView {

    private val radius = 4f
    private var path = Path()

    /**
     * Built on first access, so it keeps the width and height the view had at its first onDraw.
     */
    private val rect: RectF by lazy {
        RectF(0f, 0f, width.toFloat(), height.toFloat())
    }

    @JvmOverloads
    constructor(context: Context? = null, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        // The clip is set before super.onDraw, so the image is drawn with rounded corners.
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
