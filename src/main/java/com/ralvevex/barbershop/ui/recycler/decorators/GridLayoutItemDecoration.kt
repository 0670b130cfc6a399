package com.ralvevex.barbershop.ui.recycler.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid, in pixels: [horizontalItemSpacing] between columns and [verticalItemSpacing]
 * between rows, [horizontalEdgeSpacing] at the left and right edges, [headerDecor] above the first
 * row and [verticalEdgeSpacing] below the last one. Every column gets the same share of the
 * horizontal space, so cells keep equal widths. Items spanning the whole row get the edge spacing
 * on both sides.
 *
 * With a [color], the gaps around every cell are painted with it.
 *
 * Items for which [getChildPosition] returns a negative position are headers outside the grid and
 * get no spacing.
 */
open class GridLayoutItemDecoration(
    private val horizontalItemSpacing: Int,
    private val verticalItemSpacing: Int,
    private val horizontalEdgeSpacing: Int,
    private val verticalEdgeSpacing: Int,
    private val headerDecor: Int,
    @ColorInt private val color: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Reused across calls so drawing allocates nothing per frame.
     */
    private val paint = Paint().apply { style = Paint.Style.FILL }
    private val bounds = Rect()

    /**
     * Position of the child in the grid. Subclasses shift it when the adapter starts with items
     * that are not part of the grid.
     */
    open fun getChildPosition(parent: RecyclerView, view: View): Int =
        parent.getChildAdapterPosition(view)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val position = getChildPosition(parent, view)
        if (position < 0) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1
        val lookup = layoutManager?.spanSizeLookup ?: GridLayoutManager.DefaultSpanSizeLookup()
        // Clamped so a lookup returning 0 or more than spanCount can't push lastColumn outside the
        // row.
        val spanSize = lookup.getSpanSize(adapterPosition).coerceIn(1, spanCount)
        // The lookup is keyed by adapter position, not grid position.
        val spanIndex = lookup.getSpanIndex(adapterPosition, spanCount)

        // Rows are counted from the first grid item, which sits position items before this one.
        val firstGridPosition = adapterPosition - position
        val row = lookup.getSpanGroupIndex(adapterPosition, spanCount)
        val firstRow = lookup.getSpanGroupIndex(firstGridPosition, spanCount)
        val lastRow = lookup.getSpanGroupIndex(state.itemCount - 1, spanCount)

        val left: Int
        val right: Int
        if (spanSize == spanCount) {
            left = horizontalEdgeSpacing
            right = horizontalEdgeSpacing
        } else {
            // Each column gets an equal share of the edges and gaps of the row; column i starts
            // edge + i * (gap - share) into its share.
            val share = (2 * horizontalEdgeSpacing + (spanCount - 1) * horizontalItemSpacing) / spanCount
            left = horizontalEdgeSpacing + spanIndex * (horizontalItemSpacing - share)
            val lastColumn = spanIndex + spanSize - 1
            right = share - (horizontalEdgeSpacing + lastColumn * (horizontalItemSpacing - share))
        }
        // Headers before the grid don't count as the first row.
        val top = if (row == firstRow) headerDecor else verticalItemSpacing
        val bottom = if (row == lastRow) verticalEdgeSpacing else 0

        // In RTL column 0 is on the right, so the offsets are mirrored.
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.set(right, top, left, bottom)
        } else {
            outRect.set(left, top, right, bottom)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val fill = color ?: return
        paint.color = fill
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The decorated bounds include the child's translation, so its edges take it too and
            // the strips follow the child during animations.
            val childLeft = child.left + child.translationX
            val childTop = child.top + child.translationY
            val childRight = child.right + child.translationX
            val childBottom = child.bottom + child.translationY
            // Side strips cover only the child's height, so corners aren't painted twice.
            c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), childTop, paint)
            c.drawRect(bounds.left.toFloat(), childBottom, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            c.drawRect(bounds.left.toFloat(), childTop, childLeft, childBottom, paint)
            c.drawRect(childRight, childTop, bounds.right.toFloat(), childBottom, paint)
        }
    }
}
