/*
 * Fills the shared name and location views of event calendar rows; subclasses call this bind
 * before adding their own styling.
 */
package com.ralvevex.barbershop.recycler.holder.event.calendar

import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.event.Event

abstract class BaseEventCalendarItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameView: TextView = itemView.findViewById(R.id.name)
    private val locationView: TextView = itemView.findViewById(R.id.location_text)

    @CallSuper
    open fun bind(event: Event) {
        nameView.text = event.name
        // With no location the text is set to null, so a recycled row drops the previous event's
        // address.
        locationView.text = event.location?.address
    }
}
