/*
 * Lists calendar events in rows created by the main template and reports a tapped row's event id
 * to the listener given at construction. setEvents replaces the whole list and redraws every row.
 */
package com.ralvevex.barbershop.recycler.adapter.event.calendar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder
import timber.log.Timber

class EventCalendarRecyclerAdapter(
    private val menuController: MenuController,
    private val onCalendarEventItemClickListener: OnCalendarEventItemClickListener
) : RecyclerView.Adapter<BaseEventCalendarItemViewHolder>() {

    interface OnCalendarEventItemClickListener {
        fun onCalendarEventItemClick(eventId: Long)
    }

    /**
     * Own copy of the events, filled by setEvents, so later changes to the caller's list are not
     * seen.
     */
    private val events = mutableListOf<Event>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseEventCalendarItemViewHolder {
        return menuController.mainTemplate.createCalendarRecyclerViewHolder(menuController, parent)
    }

    override fun onBindViewHolder(holder: BaseEventCalendarItemViewHolder, position: Int) {
        holder.bind(events[position])
        // The listener is set on every bind and replaces the one from the holder's previous row,
        // so a recycled row reports its current event.
        holder.itemView.setOnClickListener {
            Timber.d("onCalendarEventItemClick")
            onCalendarEventItemClickListener.onCalendarEventItemClick(events[position].id)
        }
    }

    override fun getItemCount() = events.size

    fun setEvents(events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }
}
