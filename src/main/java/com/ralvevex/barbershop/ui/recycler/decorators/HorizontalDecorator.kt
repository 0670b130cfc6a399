package com.ralvevex.barbershop.ui.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list, in pixels: [edge] before the first item, [spacing] between
 * neighbours and [endEdge] after the last item. Start and end follow the layout direction.
 */
class HorizontalDecorator(
    private val edge: Int,
    private val spacing: Int,
    private val endEdge: Int = edge
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // Every item but the first carries the gap to its previous neighbour at its start.
        val start = if (position == 0) edge else spacing
        // Only the last item adds space after itself; gaps between neighbours come from the start
        // offsets.
        val end = if (position == state.itemCount - 1) endEdge else 0
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // In RTL the start is on the right, so the offsets swap sides.
            outRect.set(end, 0, start, 0)
        } else {
            outRect.set(start, 0, end, 0)
        }
    }
}
