/*
 * Backs a RecyclerView of appointments held in a local list, with view holders built by the menu
 * controller's main template. updateAppointments either replaces the list or appends a page, and
 * declineAppointment changes one row's status by position and redraws only that row.
 */
package com.ralvevex.barbershop.recycler.adapter.history

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder

class MyAppointmentListAdapter(private val menuController: MenuController) : RecyclerView.Adapter<BaseMyAppointmentListViewHolder>() {

    private val appointments = ArrayList<AppointmentResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMyAppointmentListViewHolder {
        return menuController.mainTemplate.createMyAppointmentListAdapterViewHolder(parent, menuController)
    }
    override fun onBindViewHolder(holder: BaseMyAppointmentListViewHolder, position: Int) {
        val item = appointments[position]
        holder.bind(item, position)
    }

    override fun getItemCount() = appointments.size

    fun updateAppointments(modelList: List<AppointmentResponse>, isPagination: Boolean) {
        if (!isPagination) {
            appointments.clear()
            appointments.addAll(modelList)
            notifyDataSetChanged()
        } else {
            appointments.addAll(modelList)
            // The start is the old size: with 20 rows and a page of 10, the size becomes 30 and
            // rows 20..29 are announced; an empty page inserts nothing.
            notifyItemRangeInserted(appointments.size - modelList.size, modelList.size)
        }
    }

    fun declineAppointment(appointmentPosition: Int) {
        val appointmentsSize = appointments.size
        // Out-of-range positions are ignored, and the status is changed on the stored object in
        // place.
        if (appointmentPosition >= 0 && appointmentsSize > appointmentPosition) {
            appointments[appointmentPosition].bookingStatus = AppointmentResponse.BookingStatus.ON_CANCEL_REVIEW
            notifyItemChanged(appointmentPosition)
        }
    }
}
