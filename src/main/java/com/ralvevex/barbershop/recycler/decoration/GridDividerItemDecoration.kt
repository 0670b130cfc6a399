/*
 * Draws a divider drawable over each visible child: a horizontal strip below it and a vertical
 * strip on its right edge. The drawable is the one given by id, or a default divider resource. If
 * the drawable is null, nothing is drawn.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R

class GridDividerItemDecoration @JvmOverloads constructor(context: Context,
                                drawableId: Int? = null) : RecyclerView.ItemDecoration() {
    private val divider = ContextCompat.getDrawable(context,
            drawableId ?: R.drawable.simple_recycler_divider)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)

            // start is the child's right edge plus the divider width, and end is the right edge
            // itself. With right 300 and width 2, the vertical strip covers 300 to 302.
            val start = child.right + (divider?.intrinsicWidth ?: 0)
            val end = start - (divider?.intrinsicWidth ?: 0)
            val top1 = child.top + params.topMargin
            val bottom1 = child.bottom + params.bottomMargin

            divider?.setBounds(end, top1, start, bottom1)
            divider?.draw(canvas)
        }
    }
}
