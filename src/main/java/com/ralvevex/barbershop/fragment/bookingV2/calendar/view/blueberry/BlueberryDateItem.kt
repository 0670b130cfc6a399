/*
 * Shows one calendar date as a weekday label, taken from a string array, above the day of the
 * month.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingDateBlueberryBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

class BlueberryDateItem(private val localDate: LocalDate): BindableItem<ItemBookingDateBlueberryBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_date_blueberry

    override fun initializeViewBinding(view: View): ItemBookingDateBlueberryBinding =
        ItemBookingDateBlueberryBinding.bind(view)

    override fun bind(binding: ItemBookingDateBlueberryBinding, position: Int) {
        // Joda numbers weekdays from 1 for Monday to 7 for Sunday, so subtracting 1 gives indexes
        // 0 to 6. The array needs seven entries starting at Monday, and a Sunday reads index 6.
        binding.dayOfWeek.text = binding.root.resources
            .getStringArray(R.array.blueberry_days_of_week)[localDate.dayOfWeek-1]
        binding.date.text = localDate.dayOfMonth.toString()
    }

}
