package com.ralvevex.barbershop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Dots under a horizontal list, one per item, the selected one highlighted. When there are more
 * items than MAX_VISIBLE_DOTS only a window of dots around the selected one is drawn, and the dots
 * at the window's edges are drawn smaller to show that the list goes on.
 *
 * The list's owner reports the selected item (onScrolledRecyclerStateChanged); the count follows
 * the adapter of the attached list.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotRadius = DOT_RADIUS_DP * density
    private val smallDotRadius = SMALL_DOT_RADIUS_DP * density
    private val dotSpacing = DOT_SPACING_DP * density

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = SELECTED_COLOR }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = DOT_COLOR }

    private var recyclerView: RecyclerView? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private var itemCount = 0
    private var selectedPosition = 0

    /**
     * Only events that change the count are followed. Moves and item changes keep the count.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateItemCount()
        override fun onItemRangeInserted(positionStart: Int, count: Int) = updateItemCount()
        override fun onItemRangeRemoved(positionStart: Int, count: Int) = updateItemCount()
    }

    /**
     * Takes the item count from the list's adapter, now and whenever its data changes. An adapter
     * set on the list later is picked up at the next selection change.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        observeAdapter(recyclerView.adapter)
    }

    /**
     * The list came to rest on this item; RecyclerView.NO_POSITION keeps the current selection.
     */
    fun onScrolledRecyclerStateChanged(position: Int) {
        // The list's adapter may have been replaced since the attach. The old one is unregistered
        // and the current one observed.
        if (observedAdapter !== recyclerView?.adapter) observeAdapter(recyclerView?.adapter)
        if (position == RecyclerView.NO_POSITION) return
        // Clamped to the item range. With no items the selection stays 0.
        selectedPosition = position.coerceIn(0, (itemCount - 1).coerceAtLeast(0))
        invalidate()
    }

    /**
     * Back to the first item, for a list that gets new data.
     */
    fun resetState() {
        selectedPosition = 0
        updateItemCount()
    }

    private fun observeAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Unregisters first so the observer is never on two adapters at once.
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        updateItemCount()
    }

    private fun updateItemCount() {
        itemCount = observedAdapter?.itemCount ?: 0
        // Keeps the selection inside the new count. An empty list selects 0.
        if (selectedPosition >= itemCount) selectedPosition = (itemCount - 1).coerceAtLeast(0)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Always leaves room for MAX_VISIBLE_DOTS full dots, for example 5 x (8 + 8) = 80dp plus
        // padding.
        val desiredWidth = (MAX_VISIBLE_DOTS * (2 * dotRadius + dotSpacing)).toInt() + paddingLeft + paddingRight
        val desiredHeight = (2 * dotRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // No dots are drawn for one item or none.
        if (itemCount <= 1) return
        val visible = minOf(itemCount, MAX_VISIBLE_DOTS)
        // The window of drawn dots keeps the selected one in its middle where it can.
        val first = (selectedPosition - visible / 2).coerceIn(0, itemCount - visible)
        // For example, with 10 items and item 8 selected, first is 6 clamped to 5, so dots 5 to 9
        // are drawn with 8 fourth. totalWidth drops the trailing gap.
        val step = 2 * dotRadius + dotSpacing
        val totalWidth = visible * step - dotSpacing
        val startX = paddingLeft + (width - paddingLeft - paddingRight - totalWidth) / 2 + dotRadius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f

        for (i in 0 until visible) {
            val position = first + i
            // An edge dot shrinks only on a side where more items lie beyond the window.
            val atEdge = (i == 0 && first > 0) || (i == visible - 1 && first + visible < itemCount)
            val radius = if (atEdge) smallDotRadius else dotRadius
            val paint = if (position == selectedPosition) selectedPaint else dotPaint
            canvas.drawCircle(startX + i * step, centerY, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops observing while detached. onAttachedToWindow observes the list's current adapter
        // again.
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerView?.let { if (observedAdapter == null) observeAdapter(it.adapter) }
    }

    companion object {
        private const val MAX_VISIBLE_DOTS = 5
        private const val DOT_RADIUS_DP = 4f
        private const val SMALL_DOT_RADIUS_DP = 2.5f
        private const val DOT_SPACING_DP = 8f
        private const val SELECTED_COLOR = Color.DKGRAY
        private val DOT_COLOR = Color.argb(0x66, 0x44, 0x44, 0x44)
    }
}
