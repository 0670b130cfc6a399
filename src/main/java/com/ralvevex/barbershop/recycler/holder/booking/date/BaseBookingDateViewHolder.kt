/*
 * Base RecyclerView holder for one booking date cell: it finds the day-of-week and date text views
 * and writes the short day name, leaving the date text and any use of the selection flag to
 * subclasses.
 */
package com.ralvevex.barbershop.recycler.holder.booking.date

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.view
import org.joda.time.LocalDateTime

abstract class BaseBookingDateViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    protected val dayOfWeekView by view<TextView>(R.id.day_of_week)
    protected val dateView by view<TextView>(R.id.date)

    /**
     * Subclasses call this first and then overwrite or add to what it sets, so whatever they set
     * afterwards wins.
     */
    open fun bind(date: LocalDateTime, isSelected: Boolean) {
        dayOfWeekView.text = date.dayOfWeek().asShortText
    }
}
