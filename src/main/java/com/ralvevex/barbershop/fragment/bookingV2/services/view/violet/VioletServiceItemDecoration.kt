/*
 * Spaces the violet service list. Every item gets 16dp on the left and right. Vertical insets are
 * split so that each item has 8dp above and below, except at the two ends of the list.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.violet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.util.dp2px

class VioletServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        view.apply {
            val horizontalSpace = resources.dp2px(horizontalSpaceDp)
            outRect.left = horizontalSpace
            outRect.right = horizontalSpace
            // The first item gets the full 16dp on top and the last item gets the full 16dp at the
            // bottom. Neighbouring items each add 8dp, which makes a 16dp gap between them. A lone
            // item gets 16dp both above and below.
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) {
                resources.dp2px(verticalSpaceDp)
            } else {
                resources.dp2px(verticalSpaceDp / 2)
            }
            outRect.bottom = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                resources.dp2px(verticalSpaceDp)
            } else {
                resources.dp2px(verticalSpaceDp / 2)
            }
        }
    }

    companion object {
        private const val horizontalSpaceDp = 16F
        private const val verticalSpaceDp = 16F
    }
}
