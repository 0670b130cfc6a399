/*
 * Shows one staff member as a selectable item with a photo and a name. Setting selected asks
 * Groupie to rebind, so the selection marker follows the flag.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.blueberry

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingStaffBlueberryBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class BlueberryStaffItem(val staff: NewStaffMember): BindableItem<ItemBookingStaffBlueberryBinding>() {

    var selected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    override fun getLayout(): Int = R.layout.item_booking_staff_blueberry

    override fun initializeViewBinding(view: View): ItemBookingStaffBlueberryBinding =
        ItemBookingStaffBlueberryBinding.bind(view)

    override fun bind(binding: ItemBookingStaffBlueberryBinding, position: Int) {
        // Visibility is set again on every bind, so a recycled view never keeps another member's
        // selection marker.
        binding.selectedView.visibleIf(selected)
        // The photo URL passes through imageUrl before Picasso loads it, and the placeholder is
        // shown while the load is in progress.
        Picasso.get()
            .load(imageUrl(staff.imageUrl))
            .placeholder(R.drawable.img_placeholder)
            .into(binding.image)
        binding.name.text = staff.name
    }

}
