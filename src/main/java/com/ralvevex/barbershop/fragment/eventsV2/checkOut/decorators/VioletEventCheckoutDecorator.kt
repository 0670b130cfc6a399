/*
 * Lays out the violet checkout list from a tag that each item stores in its Groupie extras under
 * "insetType". getItemOffsets gives every row 16dp side insets plus a vertical inset chosen by
 * that tag. onDrawOver draws a faded line under each row tagged 22. Both methods read the tag
 * through getKey into the key field.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.decorators

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.getDp
import com.xwray.groupie.GroupieViewHolder

class VioletEventCheckoutDecorator(@ColorInt private val dividerColor: Int) :
    RecyclerView.ItemDecoration() {

    private val dp12 = 12.getDp
    private val dp16 = 16.getDp
    private val dp24 = 24.getDp
    private val dp56 = 56.getDp
    private val dp128 = 128.getDp

    private val paint = Paint().apply {
        color = dividerColor
        strokeWidth = 1.getDp.toFloat()
    }

    private val bounds = Rect()

    /**
     * Holds the tag of the view last passed to getKey, or null when that item set none. It is
     * overwritten for each view, so read it only right after calling getKey.
     */
    private var key: Int? = null

    private fun getKey(child: View, parent: RecyclerView) {
        val holder = parent.getChildViewHolder(child) as GroupieViewHolder
        val extras = holder.extras
        val insetType = if (extras.containsKey("insetType")) {
            extras["insetType"] as Int
        } else {
            null
        }
        key = insetType
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        (0 until parent.childCount).forEach { position ->

            val child = parent.getChildAt(position)
            getKey(child, parent)

            if (key == 22) {
                // Fills bounds with the child's full area, including its decoration offsets and
                // margins; drawDivider then reads bounds.
                parent.getDecoratedBoundsWithMargins(child, bounds)

                drawDivider(left, right, c)
            }
        }
    }

    private fun drawDivider(left: Int, right: Int, canvas: Canvas) {
        // The line sits 24dp below that area and is inset 16dp inside the padded edges. For a
        // 360dp-wide list with no padding, it runs from 16dp to 344dp.
        val dividerY = this.bounds.bottom + dp24

        paint.alpha = 102

        canvas.drawLine(left + dp16.toFloat(), dividerY.toFloat(),
                        right - dp16.toFloat(), dividerY.toFloat(), paint)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = dp16
        outRect.right = dp16

        getKey(view, parent)
        // 23: event info, 22: payment type, 21: comment
        when (key) {
            23 -> {
                outRect.top = dp16
            }

            22 -> {
                outRect.top = dp12
            }

            21 -> {
                outRect.top = dp56
                outRect.bottom = dp128
            }
        }
    }
}
