package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R

/**
 * Card that shows a placeholder picture in its middle, under its content, so an image card still
 * shows something while its image loads or when the image fails.
 */
class PlaceholderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.cardview.R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr) {

    private val placeholder = ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder)

    init {
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        placeholder?.let {
            // Never larger than its natural width or the card. For example, a 48px icon in a
            // 200x30 card is drawn 30px wide.
            val size = minOf(it.intrinsicWidth, width, height).coerceAtLeast(0)
            val left = (width - size) / 2
            val top = (height - size) / 2
            it.setBounds(left, top, left + size, top + size)
            it.draw(canvas)
        }
        // Drawn before the children, so loaded content covers the placeholder.
        super.dispatchDraw(canvas)
    }
}
