package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager on which one swipe moves at most one page: while a finger is down the pages can only
 * be dragged as far as the neighbours of the page the swipe started on, so a long or fast swipe
 * still settles on one of them.
 *
 * Touches are also safe for zoomable pages: a multi-touch gesture that the ViewPager cannot follow
 * is dropped instead of crashing.
 */
class OnePageLimitViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var dragStartItem = NO_DRAG

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragStartItem = currentItem
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The lift is passed on while the limit still holds, and only then is the limit
                // cleared.
                val handled = super.dispatchTouchEvent(ev)
                dragStartItem = NO_DRAG
                return handled
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun scrollTo(x: Int, y: Int) {
        val pageWidth = width - paddingLeft - paddingRight + pageMargin
        // With no finger down or no width yet, scrolls are not limited.
        if (dragStartItem == NO_DRAG || pageWidth <= 0) {
            super.scrollTo(x, y)
            return
        }
        // For example, from page 2 with a 1080px page, the scroll is kept between 1080 and 3240.
        val min = (dragStartItem - 1).coerceAtLeast(0) * pageWidth
        val max = (dragStartItem + 1) * pageWidth
        super.scrollTo(x.coerceIn(min, max), y)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // pointerIndex out of range: a pointer of a pinch went missing; the event is dropped.
            false
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }

    companion object {
        private const val NO_DRAG = -1
    }
}
