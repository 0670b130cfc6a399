/*
 * Spaces the rows of the violet comment list and draws a 1 dp line in dividerColor across the full
 * list width at the bottom of each violet row. Offsets use adapter positions, so only the first
 * and last rows get the larger 14 dp edge. Dividers are drawn after the children, reading each
 * child's inset tag through the shared key field. Drawing stops at the first row without
 * INSET_VIOLET_DECORATED.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments.items

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class VioletFeedCommentsDecorator(private val dividerColor: Int) : RecyclerView.ItemDecoration() {

    private var key: Int? = null

    private val dp18 = getDp(18)

    private val dp14 = getDp(14)

    private val dp12 = getDp(12)

    private val dp1 = getDp(1)

    private val divider = ColorDrawable(dividerColor)

    private val bounds = Rect()

    private fun getKey(view: View, parent: RecyclerView) {
        val viewHolder = parent.getChildViewHolder(view) as GroupieViewHolder
        key = if (viewHolder.extras.containsKey(INSET_TYPE)) viewHolder.extras[INSET_TYPE] as Int else null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter this is 0, so lastPosition - 1 is -1 and no row gets the last-row
        // bottom.
        val lastPosition = parent.adapter?.itemCount ?: 0

        outRect.left = dp18
        outRect.right = dp12
        outRect.top = if (position == 0) dp14 else dp12
        outRect.bottom = if (position == lastPosition - 1) dp14 else dp12
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width
        val childCount = parent.childCount
        // Draws a divider under each violet comment, stopping at the first other item
        for (position in 0..childCount) {
            val view = parent.getChildAt(position) ?: break
            getKey(view, parent)
            if (key != INSET_VIOLET_DECORATED) break
            parent.getDecoratedBoundsWithMargins(view, bounds)
            val bottom = bounds.bottom
            // The line fills the last dp1 pixels of the decorated bounds, inside the row's 12 or
            // 14 dp bottom offset.
            val top = bottom - dp1
            divider.setBounds(0, top, right, bottom)
            divider.draw(c)
        }
    }

}
