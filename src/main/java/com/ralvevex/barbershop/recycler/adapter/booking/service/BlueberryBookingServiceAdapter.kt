/*
 * Blueberry variant of the booking-service list. It inflates item_booking_service_blueberry and
 * gives each holder the menu controller plus two extra lambdas. One takes an Int and a Boolean,
 * the other takes a BookingService. Items, selection and row taps still come from
 * BaseBookingServiceAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.service

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.holder.booking.service.BlueberryBookingServiceViewHolder

class BlueberryBookingServiceAdapter(
        private val menuController: MenuController,
        onBookingServiceItemClickListener: (BookingService, Int) -> Unit,
        private val onAdditionalServiceItemClickListener: (Int, Boolean) -> Unit,
        private val onBookingServiceNextButtonClickListener: (BookingService) -> Unit
) : BaseBookingServiceAdapter(onBookingServiceItemClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlueberryBookingServiceViewHolder {
        val bookingServiceView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_service_blueberry, parent, false)
        return BlueberryBookingServiceViewHolder(bookingServiceView, menuController,
                this.onAdditionalServiceItemClickListener, onBookingServiceNextButtonClickListener)
    }
}
