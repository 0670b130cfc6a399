/*
 * Selectable booking-time adapter that only decides how rows are created. Each row inflates the
 * substance item layout, and its holder receives the time format read from the menu controller's
 * appConfigStorage when the holder is created. Items, selection and click forwarding all come from
 * BaseSelectableBookingTimeAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.time

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.time.BaseBookingTimeViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.time.SubstanceBookingTimeViewHolder

class SubstanceBookingTimeAdapter(
    menuController: MenuController,
    onBookingTimeClickListener: (CalendarItem, Int) -> Unit
) : BaseSelectableBookingTimeAdapter(menuController, onBookingTimeClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingTimeViewHolder {
        return SubstanceBookingTimeViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_booking_time_substance, parent, false),
            menuController.appConfigStorage.timeFormat
        )
    }
}
