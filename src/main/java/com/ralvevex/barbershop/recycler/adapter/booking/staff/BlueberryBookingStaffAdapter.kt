/*
 * Staff picker with the "any" row first, differing from its base only in using the blueberry
 * layouts, which onCreateViewHolder maps to the "any" and default holders.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController

class BlueberryBookingStaffAdapter(menuController: MenuController,
                                   onBookingStaffItemClickListener: (Int, Int) -> Unit)
    : BaseEssentialBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_booking_staff_any_blueberry
            else -> R.layout.item_booking_staff_blueberry
        }
    }
}
