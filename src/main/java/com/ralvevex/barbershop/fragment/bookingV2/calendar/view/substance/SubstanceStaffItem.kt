/*
 * Shows a staff member's photo and name with a selection marker. Assigning selected stores the
 * value first and then asks Groupie to rebind.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingStaffSubstanceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceStaffItem(val staff: NewStaffMember): BindableItem<ItemBookingStaffSubstanceBinding>() {

    var selected: Boolean = false
        set(value) {
            field = value
            notifyChanged()
        }

    override fun getLayout(): Int = R.layout.item_booking_staff_substance

    override fun initializeViewBinding(view: View): ItemBookingStaffSubstanceBinding =
        ItemBookingStaffSubstanceBinding.bind(view)

    override fun bind(binding: ItemBookingStaffSubstanceBinding, position: Int) {
        // The marker is reset on each bind, so a recycled view drops the previous member's
        // selection.
        binding.selectedView.visibleIf(selected)
        // Unlike the Blueberry staff item, the raw staff.imageUrl goes straight to Picasso, with
        // no placeholder set.
        Picasso.get().load(staff.imageUrl).into(binding.image)
        binding.name.text = staff.name
    }
}
