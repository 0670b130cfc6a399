/*
 * Shows a selectable date with short weekday and month-day text. Changing selected requests a
 * rebind, so the highlight tracks the flag.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingDateSubstanceBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

class SubstanceDateItem(val localDate: LocalDate): BindableItem<ItemBookingDateSubstanceBinding>() {

    var selected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun getLayout(): Int = R.layout.item_booking_date_substance

    override fun initializeViewBinding(view: View): ItemBookingDateSubstanceBinding =
        ItemBookingDateSubstanceBinding.bind(view)

    override fun bind(binding: ItemBookingDateSubstanceBinding, position: Int) {
        // Joda formats E and MMM in the default locale. In English, a Tuesday on the fifth of
        // March reads Tue and Mar 5, and d has no leading zero.
        binding.dayOfWeek.text = localDate.toString("E")
        binding.date.text = localDate.toString("MMM d")
        binding.selectedView.visibleIf(selected)
    }

}
