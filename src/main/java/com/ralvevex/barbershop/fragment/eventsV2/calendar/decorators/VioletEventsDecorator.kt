/*
 * Draws a centred title above the first adapter item, draws a one-pixel-wide divider line under
 * each item except the last, and adds spacing around event rows. onDrawOver walks the attached
 * children and fills the shared bounds Rect with each child's decorated bounds before calling
 * drawText or drawDivider, which both read that Rect, so those helpers only work right after
 * getDecoratedBoundsWithMargins for the same child. getItemOffsets stores the holder's "insetType"
 * extra in key through getInsetKey, then reads key. One Paint is shared, and its colour is
 * switched before every draw.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.GroupieViewHolder

class VioletEventsDecorator(
    private val titleText: String,
    private val font: Typeface?,
    @ColorInt private val textColor: Int,
    @ColorInt private val dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The same value serves as the paint's text size and as the baseline drop in drawText.
     */
    private val titleTextSize = getSp(13f)
    private val dp8 = getDp(8)
    private val dp16 = getDp(16)
    private val dp48 = getDp(48)
    private val dp56 = getDp(56)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = font
        strokeWidth = getDp(1).toFloat()
        textSize = titleTextSize
    }
    private val bounds = Rect()
    /**
     * Holds the inset type of the view most recently passed to getItemOffsets, or null when its
     * holder has no "insetType" extra.
     */
    private var key: Int? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        // With no adapter, count is 0, so the divider test below fails for every position of 0 or
        // more.
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // The title is placed from the decorated top of the item at adapter position 0, which
            // includes the top offset that getItemOffsets reserves for it.
            if (parent.getChildAdapterPosition(child) == 0) drawText(c, parent)
            // Skipping the last position leaves the final item without a divider.
            if (parent.getChildAdapterPosition(child) < count - 1) drawDivider(dividerLeft, dividerRight, c)
        }
    }

    private fun drawText(canvas: Canvas, parent: RecyclerView) {
        paint.color = textColor
        val textWidth = paint.measureText(titleText)
        // Centred across the full view width, ignoring padding: with a width of 1080 and a text
        // width of 200, left is 440.
        val left = (parent.width - textWidth) / 2
        // This is the text baseline, so adding the text size keeps the glyphs below the 16dp gap
        // rather than above it.
        val top = bounds.top + dp16 + titleTextSize
        canvas.drawText(titleText, left, top, paint)
    }

    private fun drawDivider(left: Int, right: Int, canvas: Canvas) {
        paint.color = dividerColor
        canvas.drawLine(
            left.toFloat(),
            bounds.bottom.toFloat(),
            right.toFloat(),
            bounds.bottom.toFloat(),
            paint
        )
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val dataPositions = parent.adapter?.itemCount ?: 0
        getInsetKey(view, parent)
        // Only items tagged with inset type 20 (event items) get offsets
        if (key == 20) {
            // Position 0 gets 48dp on top to make room for the drawn title, and the last position
            // gets 56dp at the bottom.
            outRect.top = if (position == 0) dp48 else dp16
            outRect.left = dp16
            outRect.right = dp8
            outRect.bottom = if (position >= dataPositions - 1) dp56 else dp16
        }
    }

    private fun getInsetKey(view: View, parent: RecyclerView) {
        // The cast requires the holder to be a GroupieViewHolder, and the extra must be an Int;
        // otherwise ClassCastException is thrown.
        val viewHolder = parent.getChildViewHolder(view) as GroupieViewHolder
        val hasKey = viewHolder.extras.containsKey("insetType")
        key = if (hasKey) viewHolder.extras["insetType"] as Int else null
    }
}
