/*
 * Paints a tinted horizontal divider under RecyclerView children, spanning the list's width minus
 * its padding and a normal-dimension inset on each side. BlueberryBookingServiceItem attaches it
 * to its nested list of additional services.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R

class BlueberryAdditionalServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = ColorDrawable(ContextCompat.getColor(parent.context, R.color.divider_transparent_blue_grey))
        val leftOffset = parent.resources.getDimension(R.dimen.normal).toInt()
        val rightOffset = parent.resources.getDimension(R.dimen.normal).toInt()

        val left = parent.paddingLeft + leftOffset
        val right = parent.width - parent.paddingRight - rightOffset

        // Dividers go between children only, none after the last one
        val childCount = parent.childCount
        // With three children the range is 0..1, so dividers go under the first two; with zero or
        // one child the range is empty and nothing is drawn.
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // Starting below the bottom margin places the divider in the gap after the child
            // rather than over its content.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
