/*
 * Fills an appointment row with a day-and-month date and a separate time. It then lets
 * AppointmentDeclineHelper set up the status button, with this holder as its click listener.
 */
package com.ralvevex.barbershop.recycler.holder.history.appointment

import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.recycler.util.AppointmentDeclineHelper
import com.ralvevex.barbershop.util.getSpaceDayMonth
import com.ralvevex.barbershop.util.getTimeWeek

class BlueberryMyAppointmentListViewHolder(root: View) : BaseMyAppointmentListViewHolder(root) {

    private var appointmentTime = root.findViewById<TextView>(R.id.booking_time_tv)

    
override fun initContent(model: AppointmentResponse, position: Int) {
        // Runs first so the appointment and position used by onClick are stored before the button
        // is wired.
        super.initContent(model, position)
        dateTv.text = getSpaceDayMonth(model.date)
        appointmentTime.text = getTimeWeek(model.date)
        AppointmentDeclineHelper.initDeclineButtonBlueberry(appointmentBtn, model, this)
    }
}
