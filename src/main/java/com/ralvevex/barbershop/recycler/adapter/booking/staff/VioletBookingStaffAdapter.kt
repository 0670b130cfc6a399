/*
 * Staff picker with the "any" row first, using the violet layouts, the same ones its base returns.
 * The base onCreateViewHolder maps them to the "any" and default holders.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class VioletBookingStaffAdapter(menuController: MenuController,
                                onBookingStaffItemClickListener: (Int, Int) -> Unit)
    : BaseEssentialBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_booking_staff_any_violet
            else -> R.layout.item_booking_staff_violet
        }
    }
}
