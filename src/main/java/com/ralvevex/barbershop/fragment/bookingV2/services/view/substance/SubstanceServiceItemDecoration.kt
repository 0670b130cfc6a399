package com.ralvevex.barbershop.fragment.bookingV2.services.view.substance

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Substance service cards: 16dp side margins, 16dp at both ends of the list and 12dp between
 * neighbours, split half above and half below each card.
 */
class SubstanceServiceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed or not yet bound has no adapter position; its offsets are left
        // unchanged.
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val side = (horizontalSpaceDp * density).toInt()
        val edge = (edgeSpaceDp * density).toInt()
        // Halved after rounding to pixels: 12dp at density 2.75 is 33px, halved to 16px, so
        // neighbours sit 32px apart.
        val half = (itemSpaceDp * density).toInt() / 2

        outRect.left = side
        outRect.right = side
        outRect.top = if (position == 0) edge else half
        outRect.bottom = if (position == state.itemCount - 1) edge else half
    }

    companion object {
        private const val horizontalSpaceDp = 16F
        private const val edgeSpaceDp = 16F
        private const val itemSpaceDp = 12F
    }
}
