/*
 * Shows a time-of-day label as a plain list item that cannot be selected.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingTimeBlueberryBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalTime

class BlueberryTimeItem(private val localTime: LocalTime): BindableItem<ItemBookingTimeBlueberryBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_time_blueberry

    override fun initializeViewBinding(view: View): ItemBookingTimeBlueberryBinding =
        ItemBookingTimeBlueberryBinding.bind(view)

    override fun bind(binding: ItemBookingTimeBlueberryBinding, position: Int) {
        // HH:mm is a zero-padded 24-hour pattern, so 9:05 in the morning shows as 09:05 and 9:05
        // in the evening as 21:05. Seconds are dropped.
        binding.time.text = localTime.toString("HH:mm")
    }

}
