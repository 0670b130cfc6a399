/*
 * Base time-slot holder that shows a calendar item's first time in the configured format, with an
 * overlay when the slot is selected; subclasses override bind and call super.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.util.extension.android.visibleIf

abstract class BaseBookingTimeViewHolder(root: View, private val timeFormat: TimeFormat) : RecyclerView.ViewHolder(root) {
    /**
     * Both views are looked up once when the holder is built and reused on every bind.
     */
    private val timeView = root.findViewById<TextView>(R.id.time)
    private val selectedOverlayView = root.findViewById<View>(R.id.selectedOverlay)

    open fun bind(baseCalendarItem: CalendarItem, isSelected: Boolean) {
        // Only the first entry of times is shown; if the list is empty, first() throws
        // NoSuchElementException.
        timeView.text = timeFormat.format(baseCalendarItem.times.first())
        selectedOverlayView.visibleIf(isSelected)
    }
}
