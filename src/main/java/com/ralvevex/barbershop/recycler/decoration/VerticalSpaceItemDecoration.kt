package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical list: half the gap above and half below every item, so
 * neighbours end up one full gap apart and the list edges get half a gap.
 */
class VerticalSpaceItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    /**
     * A null context (a detached fragment) falls back to the system metrics.
     */
    private val space: Int = ((context?.resources ?: Resources.getSystem())
            .displayMetrics.density * SPACE_DP).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = space / 2
        // Bottom takes the remainder, so top plus bottom always equals space. At density 2.625, 12
        // dp is 31 px, split 15 above and 16 below.
        outRect.bottom = space - space / 2
    }

    companion object {
        private const val SPACE_DP = 12
    }
}
