/*
 * Fills a booking-service row that puts price and duration into one text view and marks the chosen
 * row with a stroke view, after the base holder's own bind has run.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service

import android.view.View
import android.widget.TextView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

class SubstanceBookingServiceViewHolder(root: View, menuController: MenuController) :
    BaseBookingServiceViewHolder(root, menuController) {

    private val timePriceView by view<TextView>(R.id.booking_service_time_price)
    private val stroke by view<View>(R.id.card_stroke)

    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        super.bind(bookingService, isSelected)
        // With an empty formatted price only the duration is shown, so a service with no price
        // never gets a leading comma; price "12" and duration "30 min" give "12, 30 min".
        timePriceView.text = if (getFormattedPrice().isNotEmpty()) getPriceDurationString() else getFormattedDuration()
        stroke.visibleIf(isSelected)
    }

    private fun getPriceDurationString(): String {
        return "${getFormattedPrice()}, ${getFormattedDuration()}"
    }

}
