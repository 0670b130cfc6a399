/*
 * Fires a callback on scroll when the last visible position plus the number of attached children
 * reaches the item count. Because the check runs on every scroll event, the listener can be called
 * repeatedly.
 */
package com.ralvevex.barbershop.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerTopScrolledListener(private val layoutManager: LinearLayoutManager,
                                  private val listener: TopScrolledListener)
    : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val pastVisibleItems = layoutManager.findLastVisibleItemPosition()

        // Example: with 20 items, last visible position 10 and 10 children, 10 + 10 = 20 >= 20
        // fires.
        val isLoading = (visibleItemCount + pastVisibleItems) >= totalItemCount
        if (isLoading) {
            listener.onScrolled()
        }
    }

    interface TopScrolledListener {
        fun onScrolled()
    }
}
