/*
 * Selectable date cell that replaces the short day name written by the base bind with the full day
 * name and shows the day of month.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View
import org.joda.time.LocalDateTime

class VioletBookingDateViewHolder(root: View) : BaseSelectableBookingDateViewHolder(root) {

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)
        // This overwrites the short text set in super.bind, so the full name is what the cell
        // displays.
        dayOfWeekView.text = date.dayOfWeek().asText
        dateView.text = date.getDayOfMonth().toString()
    }
}
