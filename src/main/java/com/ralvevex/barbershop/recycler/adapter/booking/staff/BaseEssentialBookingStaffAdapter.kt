/*
 * Staff picker that puts an extra "any" row at position 0, ahead of the staff list, so adapter
 * positions are one higher than bookingStaffs indexes. getItemViewType chooses a layout id per
 * position, and onCreateViewHolder inflates that id and picks the holder class from it.
 * onBindViewHolder relies on that mapping when it casts non-zero rows to the default holder.
 * Selection starts on the "any" row.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.booking.staff.BaseBookingStaffViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.staff.BookingStaffAnyViewHolder
import com.ralvevex.barbershop.recycler.holder.booking.staff.BookingStaffDefaultViewHolder

abstract class BaseEssentialBookingStaffAdapter(menuController: MenuController,
                                                onBookingStaffItemClickListener: (Int, Int) -> Unit)
    : BaseBookingStaffAdapter(menuController, onBookingStaffItemClickListener) {

    private var lastSelectedPosition = BaseBookingStaffAdapter.FIRST_SELECTED_POSITION

    override fun getLastSelectedPosition(): Int {
        return lastSelectedPosition
    }

    override fun setLastSelectedPosition(position: Int) {
        lastSelectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBookingStaffViewHolder {
        // The view type is itself a layout resource id, so it can be inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when(viewType) {
            R.layout.item_booking_staff_any_violet, R.layout.item_booking_staff_any_blueberry -> {
                BookingStaffAnyViewHolder(view, menuController)
            }
            R.layout.item_booking_staff_blueberry, R.layout.item_booking_staff_violet -> {
                BookingStaffDefaultViewHolder(view, menuController)
            }
            else -> {
                throw IllegalArgumentException("View type is not supported")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseBookingStaffViewHolder, position: Int) {
        val staffId: Int
        // Rows after the first map to bookingStaffs[position - 1]. With three staff the count is
        // 4, and position 2 binds bookingStaffs[1].
        if (position > 0) {
            (holder as BookingStaffDefaultViewHolder)
                .bind(bookingStaffs[position - 1],
                            getLastSelectedPosition() == position)
            staffId = bookingStaffs[position - 1].id
        } else {
            // The "any" row reports -1 as the staff id to the click callback.
            staffId = BaseBookingStaffAdapter.ANY_SELECTED_POSITION
            holder.bind(getLastSelectedPosition() == position)
        }
        holder.itemView.setOnClickListener {
            onBookingStaffItemClickListener.invoke(staffId, position)
        }
    }

    override fun getItemCount(): Int {
        // One extra row for "any", so an empty staff list still shows one row.
        return bookingStaffs.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_booking_staff_any_violet
            else -> R.layout.item_booking_staff_violet
        }
    }
}
