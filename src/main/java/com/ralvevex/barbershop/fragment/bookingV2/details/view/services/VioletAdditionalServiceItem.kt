/*
 * Binds one additional service into the violet row layout through Groupie: the layout from
 * getLayout is wrapped by initializeViewBinding and filled in bind. The image is loaded by
 * Picasso, and the duration is always shown as a single total minute count rather than split into
 * hours.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.services

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingAdditionalServiceVioletBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class VioletAdditionalServiceItem(val service: NewBookingService.Service) : BindableItem<ItemBookingAdditionalServiceVioletBinding>() {

    override fun bind(viewBinding: ItemBookingAdditionalServiceVioletBinding, position: Int) {
        // Picasso loads asynchronously into the image view; the placeholder shows until the
        // request finishes, and the error drawable replaces it if loading fails.
        Picasso.get()
            .load(service.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.additionalServiceImage)

        viewBinding.additionalServiceTitle.text = service.name

        // The price string is formatted only when isPrice is true; otherwise the free label is
        // shown.
        viewBinding.additionalServicePrice.text =
            if (service.isPrice) {
                viewBinding.root.context.getString(R.string.dollar_price, service.price)
            } else {
                viewBinding.root.context.getString(R.string.FREE)
            }

        // The whole duration in minutes, so a duration of 1 h 30 produces 90.
        viewBinding.additionalServiceDuration.text =
            viewBinding.root.context.getString(R.string.duration_minutes, service.duration.hourOfDay * 60 + service.duration.minuteOfHour)
    }

    override fun initializeViewBinding(view: View): ItemBookingAdditionalServiceVioletBinding =
        ItemBookingAdditionalServiceVioletBinding.bind(view)

    override fun getLayout(): Int =
        R.layout.item_booking_additional_service_violet
}
