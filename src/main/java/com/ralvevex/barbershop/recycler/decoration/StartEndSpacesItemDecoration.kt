package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [space] pixels before the first item and after the last one of a horizontal list; the gaps
 * between items are left to the items' own margins. Start and end follow the layout direction.
 */
class StartEndSpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position gets no offsets here.
        if (position == RecyclerView.NO_POSITION) return

        val start = if (position == 0) space else 0
        // A one-item list gets space on both sides, because position 0 is also the last.
        val end = if (position == state.itemCount - 1) space else 0
        // In RTL the start edge is the right side, so the values swap.
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, 0)
        } else {
            outRect.set(start, 0, end, 0)
        }
    }
}
