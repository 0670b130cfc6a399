/*
 * Fills a recycler row for one booked service of an appointment; the four text views are looked up
 * once per holder and refilled on every bindModel call, with price and date text produced by
 * shared formatting helpers.
 */
package com.ralvevex.barbershop.recycler.holder.profile

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.getBookingConfirmServiceTime
import com.ralvevex.barbershop.util.getWeekDate

class MyBookingServiceViewHolder(root: View) : RecyclerView.ViewHolder(root) {

    private val serviceNameWithDuration = root.findViewById<TextView>(R.id.service_name_with_duration)
    private val servicePrice = root.findViewById<TextView>(R.id.service_price)
    private val serviceTimeDay = root.findViewById<TextView>(R.id.service_time_day)
    private val serviceTimeHour = root.findViewById<TextView>(R.id.service_time_hour)

    fun bindModel(model: AppointmentService) {
        val minText = serviceNameWithDuration.resources.getString(R.string.MIN)
        // A service named Cut lasting 30 gives "Cut, 30" followed directly by the MIN string, with
        // no space inserted before the suffix.
        serviceNameWithDuration.text = model.name + ", " + model.duration + minText
        servicePrice.text = formatPrice(model.price.currency, model.price.value)
        serviceTimeDay.text = getWeekDate(model.startDate)
        serviceTimeHour.text =  getBookingConfirmServiceTime(model.startDate, model.endDate)
    }
}
