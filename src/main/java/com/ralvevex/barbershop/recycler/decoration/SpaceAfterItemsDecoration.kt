/*
 * Adds bottom space to each item in the last row of a list or grid and clears its top offset;
 * other items keep the offsets they already have.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpaceAfterItemsDecoration(private val space: Int)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = when (parent.layoutManager) {
            is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).spanCount
            is LinearLayoutManager -> 1
            else -> throw IllegalArgumentException("Unsupported layoutManager type: ${parent.layoutManager?.javaClass?.name}")
        }
        // The last row holds itemCount mod spanCount items, or a full row when that is zero. With
        // 3 spans, 7 items give 1, so only position 6 qualifies; 6 items give 3, so positions 3 to
        // 5 qualify.
        var lastItemsCount = state.itemCount % spanCount
        if (lastItemsCount == 0) {
            lastItemsCount = spanCount
        }
        // setting spacing for last row items
        if (parent.getChildAdapterPosition(view) >= state.itemCount - lastItemsCount) {
            outRect.bottom = space
            outRect.top = 0
        }
    }
}
