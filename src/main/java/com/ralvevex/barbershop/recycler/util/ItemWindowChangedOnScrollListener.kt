/*
 * Reports changes in the range of fully visible items, but only when scrolling settles to idle. It
 * remembers the last pair it reported and calls onItemWindowChanged only when the first or last
 * position differs.
 */
package com.ralvevex.barbershop.recycler.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.Volatile

class ItemWindowChangedOnScrollListener(val layoutManager: LinearLayoutManager,
                                        val onItemWindowChanged: (Pair<Int, Int>) -> Unit)
    : RecyclerView.OnScrollListener() {

    /**
     * Starting at -1 means the first idle state is reported unless both positions are NO_POSITION
     * (-1), for example when no item is fully visible.
     */
    @Volatile var previousFirstPosition = -1
    @Volatile var previousLastPosition = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstPosition != previousFirstPosition || lastPosition != previousLastPosition) {
            onItemWindowChanged(Pair(firstPosition, lastPosition))

            previousFirstPosition = firstPosition
            previousLastPosition = lastPosition
        }
    }
}
