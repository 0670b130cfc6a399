/*
 * Shows a time slot that can be selected only when it is available. Unavailable slots stay covered
 * by an overlay with a separate background.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.substance

import android.graphics.drawable.Drawable
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingTimeSubstanceBinding
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalTime

class SubstanceTimeItem(
    val localTime: LocalTime,
    val available: Boolean
): BindableItem<ItemBookingTimeSubstanceBinding>() {

    var selected: Boolean = false
        set(value) {
            // Unavailable slots ignore selection, so assigning true leaves selected false and
            // triggers no rebind.
            if (!available) {
                return
            }
            field = value
            notifyChanged()
        }

    override fun getLayout(): Int = R.layout.item_booking_time_substance

    override fun initializeViewBinding(view: View): ItemBookingTimeSubstanceBinding =
        ItemBookingTimeSubstanceBinding.bind(view)

    override fun bind(binding: ItemBookingTimeSubstanceBinding, position: Int) {
        binding.time.text = localTime.toString("HH:mm")
        // The overlay shows for a selected slot and always for an unavailable one.
        binding.selectedOverlay.visibleIf(selected || !available)

        // For unavailable slots, the overlay background switches to the unavailable drawable.
        // Available slots get back the overlay's original background.
        if (binding.selectedOverlay.tag == null) {
            // The overlay's first background is saved before any replacement, so a recycled view
            // that moves from an unavailable slot to an available one can restore it.
            binding.selectedOverlay.tag = binding.selectedOverlay.background
        }
        if (!available) {
            binding.selectedOverlay.setBackgroundResource(R.drawable.item_unavailable_substance)
        } else {
            // If the tag holds no Drawable, the cast yields null and the overlay loses its
            // background.
            binding.selectedOverlay.background = binding.selectedOverlay.tag as? Drawable
        }
    }

}
