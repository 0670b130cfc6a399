/*
 * Base holder for a booked service row on the confirmation screen. It looks up the name, price,
 * date and time views, and its bind fills only the time, leaving the other views to subclasses.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmservice

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.util.getBookingConfirmServiceTime
import com.ralvevex.barbershop.util.extension.android.view

import org.joda.time.LocalDateTime

abstract class BaseBookingConfirmServiceViewHolder(protected val root: View, protected val menuController: MenuController)
        : RecyclerView.ViewHolder(root) {

    protected val nameView by view<TextView>(R.id.name)
    protected val priceView by view<TextView>(com.ralvevex.app13166.R.id.price)
    protected val dateView by view<TextView>(R.id.date)
    protected val timeView by view<TextView>(R.id.time)

    /**
     * Overrides must call super to set the time range. For example, a 10:00 start with a 45-minute
     * duration ends at 10:45.
     */
    open fun bind(service: BookingService, startDate: LocalDateTime) {
        timeView.text = getBookingConfirmServiceTime(startDate, startDate.plusMinutes(service.duration))
    }
}
