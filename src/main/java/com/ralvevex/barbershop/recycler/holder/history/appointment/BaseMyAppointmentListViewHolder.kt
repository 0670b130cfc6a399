/*
 * Shows an appointment's booking id in a list row and, when the row is clicked, broadcasts that
 * appointment with its row position to receivers inside the same app. bind goes through
 * initContent, which subclasses extend. Subclasses must call super, because it stores the
 * appointment and position that onClick sends. A click before any bind would read the unset
 * lateinit field.
 */
package com.ralvevex.barbershop.recycler.holder.history.appointment

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey

abstract class BaseMyAppointmentListViewHolder(root: View) : RecyclerView.ViewHolder(root),
    View.OnClickListener {

    protected val dateTv: TextView = root.findViewById(R.id.booking_date_tv)
    protected val appointmentBtn: TextView = root.findViewById(R.id.appointment_status)
    private val bookingIdTv = root.findViewById<TextView>(R.id.booking_id_tv)

    private lateinit var appointment: AppointmentResponse
    private var appointmentPosition: Int = 0

    fun bind(model: AppointmentResponse, position: Int) = initContent(model, position)

    protected open fun initContent(model: AppointmentResponse, position: Int) {
        appointment = model
        appointmentPosition = position
        bookingIdTv.text = model.appointmentClientId.toString()
    }

    override fun onClick(v: View) {
        val context = itemView.rootView.context
        val declineIntent = Intent("com.ralvevex.app13166.EVENT_DECLINE_APPOINTMENT")
        // Limits the broadcast to receivers in this app's own package.
        declineIntent.setPackage(context.packageName)
        declineIntent.putExtra(IntentExtraKey.APPOINTMENT_KEY.name, appointment)
        declineIntent.putExtra(IntentExtraKey.APPOINTMENT_POSITION_KEY.name, appointmentPosition)
        context.sendBroadcast(declineIntent)
    }
}
