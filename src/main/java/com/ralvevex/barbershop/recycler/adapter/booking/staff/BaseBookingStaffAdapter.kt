/*
 * Base for staff pickers that hold a list of Staff and mark one row as selected, leaving storage
 * of the selected position to subclasses. selectItem redraws the new row and the previous row
 * before recording the new position.
 */
package com.ralvevex.barbershop.recycler.adapter.booking.staff

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.recycler.holder.booking.staff.BaseBookingStaffViewHolder

abstract class BaseBookingStaffAdapter(protected val menuController: MenuController,
                                       protected val onBookingStaffItemClickListener: (Int, Int) -> Unit)
    : RecyclerView.Adapter<BaseBookingStaffViewHolder>() {

    companion object {
        /**
         * Matches no row position, so while it is stored as the selection, no row shows as
         * selected.
         */
        const val ANY_SELECTED_POSITION = -1
        const val FIRST_SELECTED_POSITION = 0
    }

    protected val bookingStaffs = mutableListOf<Staff>()

    fun setBookingStaffs(bookingStaffs: List<Staff>) {
        this.bookingStaffs.clear()
        this.bookingStaffs.addAll(bookingStaffs)
        notifyDataSetChanged()
    }

    protected abstract fun getLastSelectedPosition(): Int
    protected abstract fun setLastSelectedPosition(position: Int)

    fun selectItem(position: Int) {
        notifyItemChanged(position)
        // Must run before setLastSelectedPosition so that the previously selected row is redrawn
        // as unselected.
        notifyItemChanged(getLastSelectedPosition())
        setLastSelectedPosition(position)
    }
}
