/*
 * Fires a callback on scroll whenever the end of a LinearLayoutManager list is on screen. It fires
 * on every scroll event while that holds, so the listener can be called repeatedly.
 */
package com.ralvevex.barbershop.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerBottomScrolledListener(private val layoutManager: LinearLayoutManager,
                                     private val listener: BottomScrolledListener)
    : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

        // Example: with 20 items, first visible position 15 and 5 children, 15 + 5 = 20 >= 20
        // fires.
        val isLoading = (visibleItemCount + pastVisibleItems) >= totalItemCount
        if (isLoading) {
            listener.onScrolled()
        }
    }

    interface BottomScrolledListener {
        fun onScrolled()
    }
}
