/*
 * Holds the calendar items and one selected position for a booking-time list, and leaves view
 * holder creation to subclasses. On each bind the holder gets its item and a flag for whether that
 * row is the selected one. A row click sends the item and its position to the constructor
 * callback. Nothing is selected by the click itself, so the caller has to call selectItem or
 * unSelectAll to move or clear the highlight.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.time

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.time.BaseBookingTimeViewHolder

abstract class BaseSelectableBookingTimeAdapter(
    protected val menuController: MenuController,
    private val onBookingTimeClickListener: (CalendarItem, Int) -> Unit
) : RecyclerView.Adapter<BaseBookingTimeViewHolder>() {

    private var lastSelectedPosition = NO_SELECTED_POSITION
    private val items: MutableList<CalendarItem> = mutableListOf()

    override fun onBindViewHolder(holder: BaseBookingTimeViewHolder, position: Int) {
        holder.bind(items[position], lastSelectedPosition == position)
        holder.itemView.setOnClickListener {
            // The position used here is the one captured when this row was bound.
            onBookingTimeClickListener.invoke(items[position], position)
        }
    }

    override fun getItemCount() = items.size

    fun setItems(items: List<CalendarItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    //Selectable functionality
    fun selectItem(position: Int) {
        // The new row and the previous row are both redrawn so the old highlight goes away. When
        // nothing was selected before, -1 is passed. The field is updated before RecyclerView
        // rebinds either row, so both rows see the new selection.
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}
