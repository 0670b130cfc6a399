/*
 * Substance variant of the booking-service list. It only creates holders, inflating
 * item_booking_service_substance and passing the menu controller. List contents, selection state
 * and tap handling come from BaseBookingServiceAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.service

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.holder.booking.service.SubstanceBookingServiceViewHolder

class SubstanceBookingServiceAdapter(
        private val menuController: MenuController,
        onBookingServiceItemClickListener: (BookingService, Int) -> Unit
) : BaseBookingServiceAdapter(onBookingServiceItemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceBookingServiceViewHolder {
        val bookingServiceView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_service_substance, parent, false)
        return SubstanceBookingServiceViewHolder(bookingServiceView, menuController)
    }
}
