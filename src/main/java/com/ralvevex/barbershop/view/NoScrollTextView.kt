package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that never scrolls its own content. A link movement method makes a TextView scroll
 * inside itself when it is cut to a few lines; this one keeps showing the first lines instead, so
 * expanding and collapsing always starts from the top.
 */
class NoScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Every offset is dropped, so the content always stays at its top-left.
     */
    override fun scrollTo(x: Int, y: Int) {
        // Content scrolling is ignored.
    }

    /**
     * Reports no scroll room in either direction, in line with scrollTo.
     */
    override fun canScrollVertically(direction: Int): Boolean = false

    override fun canScrollHorizontally(direction: Int): Boolean = false
}
