/*
 * Staff picker without an "any" row: each position maps straight to bookingStaffs, and every row
 * uses the substance layout with the default holder. The selection starts at
 * ANY_SELECTED_POSITION, which matches no row, so nothing appears selected until selectItem is
 * called.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.booking.staff.BaseBookingStaffViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.staff.BookingStaffDefaultViewHolder

class SubstanceBookingStaffAdapter(menuController: MenuController,
                                   onBookingStaffItemClickListener: (Int, Int) -> Unit)
    : BaseBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {

    private var lastSelectedPosition = BaseBookingStaffAdapter.ANY_SELECTED_POSITION

    override fun getLastSelectedPosition(): Int {
        return lastSelectedPosition
    }

    override fun setLastSelectedPosition(position: Int) {
        lastSelectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingStaffViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_booking_staff_substance, parent, false)
        return BookingStaffDefaultViewHolder(view, menuController)
    }

    override fun onBindViewHolder(holder: BaseBookingStaffViewHolder, position: Int) {
        (holder as BookingStaffDefaultViewHolder).bind(bookingStaffs[position],
                                                        getLastSelectedPosition() == position)
        // onCreateViewHolder always returns BookingStaffDefaultViewHolder, so the cast above
        // holds. A row shows as selected when its position equals the stored one.
        holder.itemView.setOnClickListener {
            // Reports the tapped staff id and position. The stored selection changes only through
            // selectItem.
            onBookingStaffItemClickListener.invoke(bookingStaffs[position].id, position)
        }
    }

    override fun getItemCount(): Int {
        return bookingStaffs.size
    }
}
