package com.ralvevex.barbershop.fragment.eventsV2.filter.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the Violet events filter: 16dp side margins, 16dp above the first row and between
 * rows, and a larger 32dp gap above the last row (the buttons) and below it.
 */
class VioletEventFilterDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view no longer in the adapter, such as one animating out, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val side = (SIDE_DP * density).toInt()
        val space = (SPACE_DP * density).toInt()
        val lastSpace = (LAST_SPACE_DP * density).toInt()
        val isLast = position == state.itemCount - 1

        outRect.left = side
        outRect.right = side
        // A single item is both first and last, so it gets 16dp above and 32dp below. At density
        // 2.75 that is 44px above and 88px below.
        outRect.top = if (isLast && position > 0) lastSpace else space
        outRect.bottom = if (isLast) lastSpace else 0
    }

    companion object {
        private const val SIDE_DP = 16
        private const val SPACE_DP = 16
        private const val LAST_SPACE_DP = 32
    }
}
