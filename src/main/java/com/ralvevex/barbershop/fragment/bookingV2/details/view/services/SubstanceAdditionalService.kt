/*
 * Renders one additional booking service as a Groupie list row. Groupie inflates the layout from
 * getLayout, wraps it through initializeViewBinding, and then calls bind to fill it. bind loads
 * the service image with Picasso and sets the name, price and duration text from the wrapped
 * service, choosing a price format and a duration format for each item.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details.view.services

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceAdditionalService(val service: NewBookingService.Service) :
    BindableItem<ItemSubstanceAdditionalServiceBinding>() {

    override fun bind(viewBinding: ItemSubstanceAdditionalServiceBinding, position: Int) {
        Picasso.get()
            .load(service.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.imageViewService)
        viewBinding.textViewName.text = service.name
        // Services with isPrice false show the free label, and their price value is not used.
        viewBinding.textViewPrice.text = if (service.isPrice) {
            viewBinding.root.context.getString(R.string.dollar_price, service.price)
        } else {
            viewBinding.root.context.getString(R.string.FREE)
        }
        viewBinding.textViewDuration.text =
            if (service.duration.hourOfDay > 0) {
                viewBinding.root.context.getString(
                    R.string.HOUR_WITH_MIN_DURATION,
                    service.duration.hourOfDay,
                    service.duration.minuteOfHour
                )
            } else {
                viewBinding.root.context.getString(R.string.duration_mins, service.duration.minuteOfHour)
            }
    }

    override fun initializeViewBinding(view: View) = ItemSubstanceAdditionalServiceBinding.bind(view)

    override fun getLayout() = R.layout.item_substance_additional_service
}
