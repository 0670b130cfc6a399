package com.ralvevex.barbershop.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest to the start edge of a horizontal list to that edge, instead of to the
 * center. The last items, which can't reach the start, are left where the scroll ends.
 */
class GravityStartSnapHelper : LinearSnapHelper() {

    /**
     * Cached per layout manager and rebuilt when a different one is passed.
     */
    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = horizontalHelper(layoutManager)
            // Item start 40 with padding 16 gives a scroll of 24, bringing the item to the padded
            // start.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical and non-linear layouts keep center snapping.
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstPosition == RecyclerView.NO_POSITION) return null
        // At the end of the list the last item is shown whole; snapping back would hide it again.
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null

        val firstView = layoutManager.findViewByPosition(firstPosition) ?: return null
        val helper = horizontalHelper(layoutManager)
        // Example: an item 200 wide whose end is 80 past the start shows 80 < 100, so the next
        // item snaps instead.
        val visiblePart = helper.getDecoratedEnd(firstView) - helper.startAfterPadding
        // Mostly visible: snap it to the start; mostly scrolled away: snap the next one instead.
        return if (visiblePart >= helper.getDecoratedMeasurement(firstView) / 2 && visiblePart > 0) {
            firstView
        } else {
            // Null when the next item isn't laid out, which leaves the scroll where it stopped.
            layoutManager.findViewByPosition(firstPosition + 1)
        }
    }

    private fun horizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
            horizontalHelper?.takeIf { it.layoutManager === layoutManager }
                    ?: OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
}
