/*
 * Fills an appointment row with a dotted date only and hands the status button to
 * AppointmentDeclineHelper, passing this holder as the listener whose onClick sends the broadcast.
 */
package com.ralvevex.barbershop.recycler.holder.history.appointment

import android.view.View

import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.recycler.util.AppointmentDeclineHelper
import com.ralvevex.barbershop.util.getDotDate

class SubstanceMyAppointmentListViewHolder(root: View) : BaseMyAppointmentListViewHolder(root) {


    
override fun initContent(model: AppointmentResponse, position: Int) {
        super.initContent(model, position)
        dateTv.text = getDotDate(model.date)
        AppointmentDeclineHelper.initDeclineButtonSubstance(appointmentBtn, model, this)
    }
}
