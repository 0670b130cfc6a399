/*
 * Binds a confirm-service row with the plain title, a dot-formatted date, and the duration and
 * final price joined in one price view. The base class sets the time range first.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.getDotDate
import com.ralvevex.barbershop.util.extension.currentCurrency

import org.joda.time.LocalDateTime

class VioletBookingConfirmServiceViewHolder(root: View, menuController: MenuController)
    : BaseBookingConfirmServiceViewHolder(root, menuController) {

    override fun bind(service: BookingService, startDate: LocalDateTime) {
        super.bind(service, startDate)
        nameView.text = service.title
        dateView.text = getDotDate(startDate)
        val duration = getBookingServiceDuration(root.context, service.duration)
        val price = getBookingServiceFormattedPrice(menuController.currentCurrency(), service.calculateFinalPrices())
        // When the formatted final price is empty, the slash is dropped and only the duration is
        // shown; otherwise the view reads duration/price.
        priceView.text = if (price.isNotEmpty()) "$duration/$price" else duration
    }
}
