/*
 * Paints a white background behind each visible row so the rows look like one card. The first row
 * gets rounded top corners, and the row chosen as last gets rounded bottom corners. Every row
 * except the first gets a 1dp gray line along its top. The drawing happens in onDraw, so it sits
 * beneath the item views.
 */
package com.ralvevex.barbershop.recycler.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.getDp

class DropDownItemDecoration : RecyclerView.ItemDecoration() {

    private val dp18 = getDp(18f)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val width = parent.width

        parent.children.forEach {
            val index = parent.getChildAdapterPosition(it)

            val shape = when {
                index == 0 -> {
                    // RoundRectShape takes the radii in pairs, clockwise from the top-left corner,
                    // so the first four values round the top corners. When only one child is
                    // visible, all four corners are rounded.
                    if (parent.childCount == 1) RoundRectShape(
                        floatArrayOf(dp18,dp18, dp18, dp18, dp18, dp18, dp18, dp18),
                        null,
                        null
                    ) else RoundRectShape(floatArrayOf(dp18, dp18, dp18, dp18, 0F, 0F, 0F, 0F), null, null)
                }
                // Compares an adapter position with the number of visible children. For example,
                // with 4 children the row at adapter position 3 gets rounded bottom corners.
                index == parent.childCount - 1 -> RoundRectShape(floatArrayOf(0F, 0F, 0F, 0F, dp18, dp18, dp18, dp18), null, null)
                else -> RectShape()
            }

            val d = ShapeDrawable(shape)
            d.setTint(Color.WHITE)
            d.setBounds(0, it.top, width, it.bottom)
            d.draw(c)

            if (index != 0) {
                val paint = Paint()
                paint.color = ContextCompat.getColor(parent.context, R.color.color_gray_fashion_shop)
                paint.strokeWidth = getDp(1f)

                c.drawLine(0f, it.top.toFloat(),  width.toFloat(), it.top.toFloat(), paint)
            }
        }
    }
}
