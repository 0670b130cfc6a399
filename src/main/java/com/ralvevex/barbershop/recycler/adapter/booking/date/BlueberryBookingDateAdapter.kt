/*
 * Date adapter that inflates the blueberry date layout and passes the menu controller to each
 * holder. Dates, selection and binding all come from the base adapter, and this class adds no tap
 * handling of its own.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.date

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.booking.date.BaseBookingDateViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.date.BlueberryBookingDateViewHolder

class BlueberryBookingDateAdapter(private val menuController: MenuController) : BaseBookingDateAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingDateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BlueberryBookingDateViewHolder(inflater.inflate(R.layout.item_booking_date_blueberry, parent, false), menuController)
    }

}
