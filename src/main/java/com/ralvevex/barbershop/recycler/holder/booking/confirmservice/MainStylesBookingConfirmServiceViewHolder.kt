/*
 * Binds a confirm-service row that shows the name with its duration, the booking date, the final
 * price and, when discounted, the original price struck through. The strikethrough is set once at
 * construction. Each bind first lets the base class set the time range, then fills the other views
 * from the service and the MenuController's current currency.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.model.booking.bookingservice.isDiscounted
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.getBookingComfirmServiceDate
import com.ralvevex.barbershop.util.extension.currentCurrency
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visibleIf

import org.joda.time.LocalDateTime

abstract class MainStylesBookingConfirmServiceViewHolder(root: View, menuController: MenuController)
    : BaseBookingConfirmServiceViewHolder(root, menuController) {

    private val oldPrice by view<TextView>(R.id.old_price)

    init {
        // This is done once in init because the paint flags stay on the view across rebinds.
        oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun bind(service: BookingService, startDate: LocalDateTime) {
        super.bind(service, startDate)
        nameView.text = "${service.title}, ${getBookingServiceDuration(root.context, service.duration)}"
        dateView.text = getBookingComfirmServiceDate(startDate)
        priceView.text = getBookingServiceFormattedPrice(menuController.currentCurrency(), service.calculateFinalPrices())
        // Only the visibility depends on the discount; the old price text is set either way.
        oldPrice.visibleIf((service.isDiscounted()))
        oldPrice.text = getBookingServiceFormattedPrice(menuController.currentCurrency(), service.prices)
    }
}
