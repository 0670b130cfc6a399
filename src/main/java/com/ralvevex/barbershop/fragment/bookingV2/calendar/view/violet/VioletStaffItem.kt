/*
 * Shows one staff member as a tab-style Groupie row with a photo, a name and a decorator view tied
 * to selection. Setting isSelected asks Groupie to redraw the row, and bind reads the flag each
 * time it runs.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletStaffTabBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Equality and hashCode come only from staff, because isSelected is a body property and not a
 * constructor parameter.
 */
data class VioletStaffItem(
    val staff: NewStaffMember
) : BindableItem<ItemVioletStaffTabBinding>() {

    var isSelected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    constructor(staff: NewStaffMember, selected: Boolean) : this(staff) {
        isSelected = selected
    }

    override fun bind(viewBinding: ItemVioletStaffTabBinding, position: Int) {
        viewBinding.apply {
            // The placeholder drawable shows until Picasso finishes loading imageUrl into the
            // image view.
            Picasso.get()
                .load(staff.imageUrl)
                .placeholder(R.drawable.img_placeholder)
                .into(imageViewStaff)
            textViewStaff.text = staff.name
            // This runs on every bind, so a recycled row shows this item's selection and not the
            // previous item's.
            decorator.visibleIf(isSelected)
        }
    }

    override fun initializeViewBinding(view: View): ItemVioletStaffTabBinding {
        return ItemVioletStaffTabBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_violet_staff_tab
    }
}
