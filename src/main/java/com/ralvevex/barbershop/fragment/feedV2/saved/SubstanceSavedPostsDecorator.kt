/*
 * Spaces and decorates saved-post rows according to an "insetType" value stored in each Groupie
 * view holder's extras. Type 6 gets grid spacing with larger outer gutters, and type 7 gets fixed
 * padding plus a line drawn along its bottom edge. Both overrides share the key field, which
 * getInsetKey overwrites for each view, so it must be refreshed right before it is read.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class SubstanceSavedPostsDecorator(
    @ColorInt private val dividerColor: Int
): RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
    }

    /**
     * Holds the inset type of the view last passed to getInsetKey, or null when that holder has no
     * such extra.
     */
    private var key: Int? = null

    private fun getInsetKey(view: View, parent: RecyclerView) {
        // The cast requires every child to come from a Groupie adapter.
        val holder = parent.getChildViewHolder(view) as GroupieViewHolder
        val extras = holder.extras
        key = if (extras.containsKey("insetType")) {
            extras["insetType"] as Int
        } else {
            null
        }
    }

    /**
     * Reused for every child so drawing does not allocate a Rect per row.
     */
    private val outBounds = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            getInsetKey(view, parent)

            // Any child that is not type 7 ends the whole pass, so children after it get no line.
            when (key) {
                // Grid
                6 -> return
                // Divider
                7 -> {
                    // Because the bounds include decoration offsets and margins, the line sits at
                    // the bottom of the padded area and spans its full width.
                    parent.getDecoratedBoundsWithMargins(view, outBounds)
                    c.drawLine(
                        outBounds.right.toFloat(),
                        outBounds.bottom.toFloat(),
                        outBounds.left.toFloat(),
                        outBounds.bottom.toFloat(),
                        paint
                    )
                }
                else -> return
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        getInsetKey(view, parent)

        // Types other than 6 and 7, including null, leave outRect unchanged.
        when (key) {
            // Grid
            6 -> {
                // Example with 5 items: position 3 is odd, so its right inset is 12dp and its left
                // is 3dp. Since 3 >= 5 - 2, its bottom inset is 12dp, and since 3 is not below 2,
                // its top inset is 3dp.
                val position = parent.getChildAdapterPosition(view)
                val leftPadding = position % 2 == 0
                val rightPadding = position % 2 == 1
                val topPadding = position < 2
                // This requires an adapter to be attached when offsets are computed.
                val bottomPadding = position >= parent.adapter!!.itemCount - 2

                outRect.left = if (leftPadding) 12.getDp() else 3.getDp()
                outRect.right = if (rightPadding) 12.getDp() else 3.getDp()
                outRect.bottom = if (bottomPadding) 12.getDp() else 3.getDp()
                outRect.top = if (topPadding) 12.getDp() else 3.getDp()
            }
            // Divider
            7 -> {
                outRect.left = 8.getDp()
                outRect.right = 14.getDp()
                outRect.top = 12.getDp()
                outRect.bottom = 12.getDp()
            }
        }
    }
}
