package com.ralvevex.barbershop.fragment.shop.filter

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the filter grid: rows spanning the whole grid (the group labels) get a large gap above
 * them, except the first, and a small one below; the option cells share the row width evenly with
 * an edge margin at both sides and a small gap between neighbours.
 */
class FilterItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or is not yet bound has no position, so it keeps zero
        // offsets.
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val edge = (EDGE_DP * density).toInt()
        val gap = (GAP_DP * density).toInt()

        val layoutManager = parent.layoutManager as? GridLayoutManager
        // Without a GridLayoutManager there is one span, so every row is laid out as a label.
        val spanCount = layoutManager?.spanCount ?: 1
        val lookup = layoutManager?.spanSizeLookup ?: GridLayoutManager.DefaultSpanSizeLookup()
        val spanSize = lookup.getSpanSize(position)

        val left: Int
        val right: Int
        val top: Int
        val bottom: Int
        if (spanSize >= spanCount) {
            left = edge
            right = edge
            top = if (position == 0) (FIRST_LABEL_TOP_DP * density).toInt() else (LABEL_TOP_DP * density).toInt()
            bottom = gap
        } else {
            // Equal share per column: column i starts edge + i * (gap - share) into its share.
            val spanIndex = lookup.getSpanIndex(position, spanCount)
            // For example, two columns at density 1 give edge 16, gap 8 and share 20. Column 0
            // gets 16 left and 4 right; column 1 gets 4 left and 16 right.
            val share = (2 * edge + (spanCount - 1) * gap) / spanCount
            left = edge + spanIndex * (gap - share)
            right = share - (edge + (spanIndex + spanSize - 1) * (gap - share))
            top = gap / 2
            bottom = gap - gap / 2
        }
        // Mirrored so the edge margins stay at the row's start and end.
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.set(right, top, left, bottom)
        } else {
            outRect.set(left, top, right, bottom)
        }
    }

    companion object {
        private const val EDGE_DP = 16
        private const val GAP_DP = 8
        private const val FIRST_LABEL_TOP_DP = 16
        private const val LABEL_TOP_DP = 24
    }
}
