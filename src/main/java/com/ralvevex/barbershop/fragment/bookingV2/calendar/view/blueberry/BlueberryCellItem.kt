/*
 * Draws one calendar cell for a point in time, with a marker for booked or selected. Both flags
 * can be changed after creation, and each change asks Groupie to rebind the cell.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingCalendarBlueberryBinding
import com.ralvevex.barbershop.util.extension.android.setBackgroundColorRes
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDateTime

class BlueberryCellItem(val time: LocalDateTime): BindableItem<ItemBookingCalendarBlueberryBinding>() {

    var isSelected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    var isBooked: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    /**
     * This goes through the isBooked setter, so building a booked cell also calls notifyChanged.
     */
    constructor(time: LocalDateTime, booked: Boolean): this(time) {
        this.isBooked = booked
    }

    override fun getLayout(): Int = R.layout.item_booking_calendar_blueberry

    override fun initializeViewBinding(view: View): ItemBookingCalendarBlueberryBinding =
        ItemBookingCalendarBlueberryBinding.bind(view)

    override fun bind(binding: ItemBookingCalendarBlueberryBinding, position: Int) {
        // The marker is hidden only when the cell is neither booked nor selected; otherwise a
        // branch below styles it.
        binding.selectedDay.visibleIf(isSelected or isBooked)

        // Booked takes priority over selected, so a cell with both flags true is drawn red with no
        // icon.
        if (isBooked) {
            binding.selectedDay.setBackgroundColorRes(R.color.blueberry_red)
            binding.selectedDay.setImageDrawable(null)
        } else if (isSelected) {
            binding.selectedDay.setImageDrawable(ContextCompat.getDrawable(binding.selectedDay.context,
                R.drawable.ic_booking_calendar_selected))
            binding.selectedDay.setBackgroundColorRes(R.color.blueberry_green)
        }
    }

}
