/*
 * Shows the services of one calendar item, binding each service together with the time at the same
 * index into a holder that the booking template creates. setData swaps in a new calendar item and
 * redraws all rows.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.confirmservice

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.confirmservice.BaseBookingConfirmServiceViewHolder

class BookingConfirmServiceAdapter(private val menuController: MenuController) : RecyclerView.Adapter<BaseBookingConfirmServiceViewHolder>() {

    /**
     * setData must run before the list asks for a count, since reading a lateinit property before
     * it is assigned throws.
     */
    private lateinit var calendarItem: CalendarItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingConfirmServiceViewHolder {
        return menuController.bookingTemplate.getConfirmServiceViewHolder(parent, menuController)
    }

    override fun onBindViewHolder(holder: BaseBookingConfirmServiceViewHolder, position: Int) {
        // Services and times are read at one index, so times needs at least as many entries as
        // services.
        val service = calendarItem.services[position]
        holder.bind(service, calendarItem.times[position])
    }

    override fun getItemCount(): Int = calendarItem.services.size

    fun setData(calendarItem: CalendarItem) {
        this.calendarItem = calendarItem
        notifyDataSetChanged()
    }

}
