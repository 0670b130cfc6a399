/*
 * Selectable booking-time adapter for the violet rows. It inflates its own item layout and passes
 * the configured time format to each holder. After the base binding has run, it hides the top
 * divider on the first row and the bottom divider on the last, so no separator is drawn at the
 * outer edges of the list.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.time

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.recycler.holder.booking.time.BaseBookingTimeViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.time.VioletBookingTimeViewHolder

class VioletBookingTimeAdapter(
    menuController: MenuController,
    onBookingTimeClickListener: (CalendarItem, Int) -> Unit
) : BaseSelectableBookingTimeAdapter(menuController, onBookingTimeClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingTimeViewHolder {
        return VioletBookingTimeViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_booking_time_violet, parent, false),
            menuController.appConfigStorage.timeFormat
        )
    }

    override fun onBindViewHolder(holder: BaseBookingTimeViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Any other holder type gets only the base binding.
        if (holder is VioletBookingTimeViewHolder) {
            if (position == 0) {
                holder.dividerTop.visibility = View.INVISIBLE
            }
            // itemCount is the size of the base list. With one item, position 0 meets both checks
            // and both dividers are hidden.
            if (position == itemCount - 1) {
                holder.dividerBottom.visibility = View.INVISIBLE
            }
        }
    }
}
