package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal booking strips (dates, times, staff): an outer margin before the first
 * and after the last item, and a smaller gap between neighbours. Start and end follow the layout
 * direction.
 */
class BookingSubstanceSpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    private val edgeSpace = (EDGE_SPACE_DP * density).toInt()
    private val itemSpace = (ITEM_SPACE_DP * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed, gets no offsets here.
        if (position == RecyclerView.NO_POSITION) return

        val start = if (position == 0) edgeSpace else itemSpace / 2
        // Between neighbours the two halves add up to itemSpace even when it is odd. At density
        // 2.625, 8 dp is 21 px, split 10 before and 11 after.
        val end = if (position == state.itemCount - 1) edgeSpace else itemSpace - itemSpace / 2
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, 0)
        } else {
            outRect.set(start, 0, end, 0)
        }
    }

    companion object {
        private const val EDGE_SPACE_DP = 16
        private const val ITEM_SPACE_DP = 8
    }
}
