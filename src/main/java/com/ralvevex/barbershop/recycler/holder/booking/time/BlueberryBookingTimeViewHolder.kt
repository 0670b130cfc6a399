/*
 * Standalone time holder, not derived from the base time holder, that only shows one LocalTime
 * formatted by the given TimeFormat and has no selection state.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.util.extension.android.view

import org.joda.time.LocalTime

class BlueberryBookingTimeViewHolder(root: View, private val timeFormat: TimeFormat) : RecyclerView.ViewHolder(root) {
    private val timeView by view<TextView>(R.id.time)

    /**
     * Callers pass a LocalTime directly rather than a CalendarItem.
     */
    fun bind(localTime: LocalTime) {
        timeView.text = timeFormat.format(localTime)
    }
}
