package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds horizontal space on both sides of every item: in a horizontal list neighbours end up one
 * full gap apart with half a gap at the edges; in a vertical list every row is inset by half a
 * gap on each side.
 */
class HorizontalSpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    /**
     * A null context (a detached fragment) falls back to the system metrics.
     */
    private val space: Int = ((context?.resources ?: Resources.getSystem())
            .displayMetrics.density * SPACE_DP).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space / 2
        // Right takes the remainder, so the two halves always add up to space. At density 2.625, 8
        // dp is 21 px, 10 on the left and 11 on the right.
        outRect.right = space - space / 2
    }

    companion object {
        private const val SPACE_DP = 8
    }
}
