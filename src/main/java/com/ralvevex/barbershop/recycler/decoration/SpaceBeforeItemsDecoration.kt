/*
 * Adds top space to each item in the first row of a list or grid and clears its bottom offset.
 * With 3 spans that means positions 0 to 2.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpaceBeforeItemsDecoration(private val space: Int)
    : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // GridLayoutManager is tested before LinearLayoutManager because it extends it; a plain
        // linear list counts as one span.
        val spanCount = when (parent.layoutManager) {
            is GridLayoutManager -> (parent.layoutManager as GridLayoutManager).spanCount
            is LinearLayoutManager -> 1
            else -> throw IllegalArgumentException("Unsupported layoutManager type: ${parent.layoutManager!!.javaClass.name}")
        }
        // setting spacing for first row items
        if (parent.getChildAdapterPosition(view) < spanCount) {
            outRect.bottom = 0
            outRect.top = space
        }
    }
}
