/*
 * Binds a booking-service row that keeps duration and price in two separate text views, both
 * looked up once when the holder is built.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService

class VioletBookingServiceViewHolder(root: View, menuController: MenuController) :
    BaseBookingServiceViewHolder(root, menuController) {

    private val durationView = root.findViewById<TextView>(R.id.booking_service_duration)
    private val priceView = root.findViewById<TextView>(R.id.booking_service_price)

    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        // The base bind runs first, and selection gets no extra styling in this holder.
        super.bind(bookingService, isSelected)
        durationView.text = getFormattedDuration()
        priceView.text = getFormattedPrice()
    }

}
