/*
 * Shows booking calendar items in a RecyclerView and tracks one selected position. Taps on free
 * items go to the listener along with their position. Selection only changes when selectItem or
 * unSelectAll is called, and those redraw the old and new selected rows. setCalendarItems replaces
 * the list and addCalendarItems appends to it; neither resets the selected position.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.calendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.calendar.BlueberryBookingCalendarViewHolder

class BlueberryBookingCalendarAdapter(
    private val onBookingCalendarItemClickListener: OnBookingCalendarItemClickListener
) :
    RecyclerView.Adapter<BlueberryBookingCalendarViewHolder>() {

    /**
     * Holds -1 when nothing is selected; each bind compares its position against this value to
     * draw the selected state.
     */
    private var lastSelectedPosition = NO_SELECTED_POSITION
    private val items: MutableList<CalendarItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryBookingCalendarViewHolder {
        return BlueberryBookingCalendarViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_booking_calendar_blueberry, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BlueberryBookingCalendarViewHolder, position: Int) {
        holder.bind(items[position], lastSelectedPosition == position)
        // A fresh listener is attached on every bind and captures the position of that bind, which
        // is also the index passed to the listener.
        holder.itemView.setOnClickListener {
            // Only free slots can be picked
            if (items[position].isFree) {
                onBookingCalendarItemClickListener.onBookingCalendarItemClick(items[position], position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setCalendarItems(calendarDays: List<CalendarItem>) {
        items.clear()
        items.addAll(calendarDays)
        notifyDataSetChanged()
    }

    fun addCalendarItems(items: List<CalendarItem>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Notifies both the new and the previous row so the old highlight is cleared. For example,
     * moving from 2 to 5 redraws rows 5 and 2, then records 5.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    /**
     * Redraws the previously selected row, then resets to the no-selection marker so no row draws
     * as selected.
     */
    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    interface OnBookingCalendarItemClickListener {
        fun onBookingCalendarItemClick(calendarItem: CalendarItem, position: Int)
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}
