/*
 * Calls a lambda on each scroll event while the last item is visible. It supports linear and
 * staggered-grid layout managers.
 */
package com.ralvevex.barbershop.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class RecyclerOverScrollListener(private val layoutManager: RecyclerView.LayoutManager, private val onOverScrollListener: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.getLastVisiblePosition()
        // Example: with 20 items, last visible position 19 fires. An empty list gives itemCount 0
        // and a position of -1, which also fires.
        if (pastVisibleItems >= totalItemCount - 1) {
            onOverScrollListener()
        }
    }

    /**
     * A staggered grid reports one last position per span, and the largest one is used.
     */
    private fun RecyclerView.LayoutManager.getLastVisiblePosition(): Int {
        return when (this) {
            is LinearLayoutManager -> findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> findLastVisibleItemPositions(null).max()!!
            else -> throw IllegalArgumentException("Only LinearLayoutManager and StaggeredGridLayoutManager are supported yet. But got ${this::class.java.simpleName}")
        }
    }
}
