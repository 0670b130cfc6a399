/*
 * Spaces the service cards 16 dp from each side, with 16 dp above the first card, 16 dp below the
 * last and 8 dp between the others.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.dp2px

class BlueberryServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = view.resources.dp2px(16f)
        outRect.left = view.resources.dp2px(16f)
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) view.resources.dp2px(16f) else 0
        // The last card is detected against state.itemCount, the total number of items, not
        // against the number of children on screen.
        outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) view.resources.dp2px(16f) else view.resources.dp2px(8f)
    }
}
