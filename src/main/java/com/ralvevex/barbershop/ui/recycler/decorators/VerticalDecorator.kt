package com.ralvevex.barbershop.ui.recycler.decorators

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical list, in pixels: [top] above the first item, [bottom] below the last one,
 * and [start] / [end] beside every item (start and end follow the layout direction). Gaps between
 * neighbours are left to the items themselves.
 */
class VerticalDecorator(
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val start: Int = 0,
    private val end: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Padding at both ends of the list only.
     */
    constructor(bottomPadding: Int, topPadding: Int) : this(top = topPadding, bottom = bottomPadding)

    /**
     * [dp4] above the list, [spacingBottom] below it and [spacingH] on both sides.
     */
    constructor(dp4: Int, spacingH: Int, spacingBottom: Int) : this(dp4, spacingBottom, spacingH, spacingH)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position, and it gets no offsets.
        if (position == RecyclerView.NO_POSITION) return

        outRect.top = if (position == 0) top else 0
        // itemCount is taken from the state, not the adapter. With 5 items only position 4 gets
        // [bottom]. A single item gets both [top] and [bottom].
        outRect.bottom = if (position == state.itemCount - 1) bottom else 0
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // In right-to-left layouts start is the right edge, so the two side values swap.
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
    }

    /**
     * The named forms whose JVM signatures would clash with the constructors above.
     */
    companion object {

        /**
         * [verticalPadding] at both ends of the list, [horizontalPadding] on both sides.
         */
        operator fun invoke(verticalPadding: Int, horizontalPadding: Int) =
            VerticalDecorator(verticalPadding, verticalPadding, horizontalPadding, horizontalPadding)

        /**
         * The values go to outRect unchanged, so they are pixels despite the Dp names.
         */
        operator fun invoke(topDp: Int, bottomDp: Int, startDp: Int, endDp: Int) =
            VerticalDecorator(top = topDp, bottom = bottomDp, start = startDp, end = endDp)
    }
}
