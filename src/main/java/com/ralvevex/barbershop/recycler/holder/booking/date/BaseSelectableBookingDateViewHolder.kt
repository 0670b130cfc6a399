/*
 * Adds a selection marker to the base date cell: after the base bind runs, the marker image is
 * shown only when the cell is selected.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View
import android.widget.ImageView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf
import org.joda.time.LocalDateTime

abstract class BaseSelectableBookingDateViewHolder(root: View) : BaseBookingDateViewHolder(root) {
    private val selectedView by view<ImageView>(R.id.selected_view)

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        // The base bind runs first so the day name is filled before subclasses add their own text.
        super.bind(date, isSelected)
        selectedView.visibleIf(isSelected)
    }
}
