/*
 * Keeps a list of events for a RecyclerView and binds each one to a BaseEventViewHolder, while
 * subclasses create the holders. Callers replace the list with setEvents or append to it with
 * addEvents, and both redraw every row. updateEvent swaps one event for a copy with flipped
 * subscription flags and redraws only that row. The listeners passed in are handed to holders by
 * subclasses, but the row click is wired here during binding.
 */
package com.ralvevex.barbershop.recycler.adapter.event.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.holder.event.list.BaseEventViewHolder
import timber.log.Timber

abstract class BaseEventAdapter(
    protected val menuController: MenuController,
    protected val onEventItemClickListener: OnEventItemClickListener,
    protected val onEventShareItemClickListener: OnEventShareItemClickListener,
    protected val onEventAttendItemClickListener: OnEventAttendItemClickListener,
    protected val onEventLocationClickListener: OnEventLocationClickListener
) : RecyclerView.Adapter<BaseEventViewHolder>() {

    companion object {
        private val TAG = BaseEventAdapter::class.java.simpleName
    }

    /**
     * Shared with subclasses, which read it in getItemViewType; only setEvents, addEvents and
     * updateEvent change it.
     */
    protected val events = mutableListOf<Event>()

    /**
     * Binds the event at this position and sets a row click that looks up events[position] when
     * tapped and passes it to the item click listener.
     */
    override fun onBindViewHolder(holder: BaseEventViewHolder, position: Int) {
        holder.bind(events[position])
        holder.itemView.setOnClickListener {
            Timber.d("onEventItemClicked")
            onEventItemClickListener.onEventItemClick(events[position])
        }
    }

    override fun getItemCount() = events.size

    /**
     * Clears before adding, so an empty list leaves the adapter with no rows.
     */
    fun setEvents(events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    /**
     * Appends after the current events without checking for duplicates, then rebinds all rows.
     */
    fun addEvents(events: List<Event>) {
        this.events.addAll(events)
        notifyDataSetChanged()
    }

    // Toggles the subscription flags of the event with the given id; throws if there is none
    fun updateEvent(eventId: Long) {
        events.first { it.id == eventId }.also {
            with(events) {
                // For example, an event with canSubscribe true and isSubscribed false is stored as
                // false and true at the same index.
                val position = indexOf(it)
                set(position, it.copy(
                    canSubscribe = !it.canSubscribe,
                    isSubscribed = !it.isSubscribed
                ))
                // Only the changed row is rebound, not the whole list.
                notifyItemChanged(position)
            }
        }
    }

    interface OnEventItemClickListener {
        fun onEventItemClick(event: Event)
    }

    interface OnEventShareItemClickListener {
        fun onEventShareItemClick(event: Event)
    }

    interface OnEventAttendItemClickListener {
        fun onEventAttendItemClick(eventId: Long, isSubscribe: Boolean)
    }

    interface OnEventLocationClickListener {
        fun onEventLocationClick(event: Event)
    }
}
