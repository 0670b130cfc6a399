/*
 * Shows a month heading string on a label tinted with the given brand color.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingMonthBlueberryBinding
import com.xwray.groupie.viewbinding.BindableItem

class BlueberryMonthItem(
    private val brandColor: Int,
    private val month: String
): BindableItem<ItemBookingMonthBlueberryBinding>() {

    override fun getLayout(): Int = R.layout.item_booking_month_blueberry

    override fun initializeViewBinding(view: View): ItemBookingMonthBlueberryBinding =
        ItemBookingMonthBlueberryBinding.bind(view)

    override fun bind(binding: ItemBookingMonthBlueberryBinding, position: Int) {
        // setBackgroundColor takes a resolved ARGB color, so brandColor must be a color value, not
        // a color resource id.
        binding.label.setBackgroundColor(brandColor)
        binding.textViewMonth.text = month
    }

}
