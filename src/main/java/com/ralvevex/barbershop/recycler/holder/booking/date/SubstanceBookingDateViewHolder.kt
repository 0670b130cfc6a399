/*
 * Selectable date cell whose date text is produced by the getMonthDay helper, with the short day
 * name and marker coming from the base classes.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View
import com.ralvevex.barbershop.util.getMonthDay
import org.joda.time.LocalDateTime

class SubstanceBookingDateViewHolder(root: View) : BaseSelectableBookingDateViewHolder(root) {

    override fun bind(date: LocalDateTime, isSelected: Boolean) {
        super.bind(date, isSelected)
        dateView.text = getMonthDay(date)
    }
}
