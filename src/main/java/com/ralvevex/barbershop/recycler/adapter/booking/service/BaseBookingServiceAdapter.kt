/*
 * Shared base for booking-service lists. It holds the BookingService items and a single selected
 * index, binds each row with its selected flag, and passes taps to the click lambda with the item
 * and its position. Subclasses supply only onCreateViewHolder, and with it the layout and the
 * holder type.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.service

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.holder.booking.service.BaseBookingServiceViewHolder

abstract class BaseBookingServiceAdapter(
        private val onBookingServiceItemClickListener: (BookingService, Int) -> Unit
) : RecyclerView.Adapter<BaseBookingServiceViewHolder>() {

    private val bookingServices = mutableListOf<BookingService>()
    private var lastSelectedPosition = NO_SELECTED_POSITION

    override fun onBindViewHolder(holder: BaseBookingServiceViewHolder, position: Int) {
        holder.bind(bookingServices[position], (lastSelectedPosition == position))
        holder.itemView.setOnClickListener {
            onBookingServiceItemClickListener.invoke(bookingServices[position], position)
        }
    }

    override fun getItemCount() = bookingServices.size

    fun setBookingServices(bookingServices: List<BookingService>) {
        this.bookingServices.clear()
        this.bookingServices.addAll(bookingServices)
        notifyDataSetChanged()
    }

    /**
     * Marks the new row and the previous row changed, then stores the index that rebinding reads.
     */
    fun selectItem(position: Int) {
        notifyItemChanged(position)
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = position
    }

    /**
     * Redraws only the previously selected row, then resets the index so that no row binds as
     * selected.
     */
    fun unSelectAll() {
        notifyItemChanged(lastSelectedPosition)
        lastSelectedPosition = NO_SELECTED_POSITION
    }

    companion object {
        private const val NO_SELECTED_POSITION = -1
    }
}
