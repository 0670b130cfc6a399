/*
 * Renders one booking service as a Groupie list row through view binding. Groupie inflates the
 * getLayout view and wraps it with initializeViewBinding, then bind fills it from the
 * NewBookingService given at construction. bind loads the image with Picasso, then writes the
 * title, price, discount badge, struck-through original price, duration and capacity. Several
 * start icons are tinted with the constructor's color. The currency argument is stored, but bind
 * does not read it.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.substance

import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceBookingServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceBookingServiceItem(private val service: NewBookingService, private val color: Int, private val currency: Currency) :
    BindableItem<ItemSubstanceBookingServiceBinding>() {

    /**
     * Public copy of the service id, readable by code holding the item without access to the
     * private service.
     */
    val serviceId: Int = service.id

    override fun bind(viewBinding: ItemSubstanceBookingServiceBinding, position: Int) {
        // The image is resized to the 100dp dimension resource on both sides. The placeholder
        // shows while loading and the error drawable shows if the load fails.
        Picasso.get()
            .load(service.imageUrl)
            .resizeDimen(R.dimen.spacing_100dp, R.dimen.spacing_100dp)
            .placeholder(R.drawable.ic_image_placeholder)
            .error(R.drawable.ic_image_error)
            .into(viewBinding.imageViewService)

        viewBinding.textViewServiceTitle.text = service.name
        service.serviceType
        // Only GROUP services get the package icon, and no icon call is made for other types.
        if (service.serviceType == NewBookingService.ServiceType.GROUP) {
            viewBinding.textViewServiceTitle.setColoredStartDrawable(
                resId = R.drawable.ic_service_package,
                colorId = color
            )
        }

        with(viewBinding.textViewServicePrice) {
            // A priced service shows its price through the dollar_price format. Otherwise the FREE
            // string is shown in the constructor's color.
            text = if (service.isPrice) {
                viewBinding.root.context.getString(R.string.dollar_price, service.price)
            } else {
                setTextColor(color)
                viewBinding.root.context.getString(R.string.FREE)
            }
        }
        // The badge shows only for a positive discount, so both null and zero hide it.
        viewBinding.textViewServiceDiscount.visibleIf(service.discount != null && service.discount > 0)
        viewBinding.textViewServiceDiscount.text = viewBinding.root.context.getString(R.string.minus_percents, service.discount)
        with(viewBinding.textViewDiscount) {
            // The original price is recovered by dividing the discounted price by the fraction
            // that remains. For example, a price of 80 with a discount of 20 gives 80 / 0.8 = 100.
            // When the discount is null, this whole block is skipped.
            service.discount?.let { discount ->
                // Struck-through price before the discount was applied
                val text = SpannableStringBuilder()
                    .append(viewBinding.root.context.getString(R.string.dollar_price, service.price / ((100 - discount) / 100f )), StrikethroughSpan(), 0)
                setText(text)
                visibleIf(discount > 0)
            }
        }

        // A duration under one hour shows minutes alone. Otherwise the plural is chosen by the
        // hour count: 1 hour 30 minutes selects the quantity-1 form of HOURS_MINUTES with
        // arguments 1 and 30.
        viewBinding.textViewServiceDuration.text =
            if (service.duration.hourOfDay == 0) {
                viewBinding.textViewServiceDuration.context.getString(R.string.duration_minutes, service.duration.minuteOfHour)
            } else {
                viewBinding.textViewServiceDuration.resources.getQuantityString(
                    R.plurals.HOURS_MINUTES,
                    service.duration.hourOfDay,
                    service.duration.hourOfDay,
                    service.duration.minuteOfHour
                )
            }
        viewBinding.textViewServiceDuration.setColoredStartDrawable(
            resId = R.drawable.ic_duration_substance_booking,
            colorId = color
        )

        // The icon follows capacityType. The slot text passes clientCount both as the plural
        // quantity and as the format argument.
        with(viewBinding.textViewServiceType) {
            setColoredStartDrawable(
                resId =  if (service.capacityType == NewBookingService.CapacityType.GROUP) {
                    R.drawable.ic_booking_group_substance
                } else {
                    R.drawable.ic_booking_individual_substance
                },
                colorId = color
            )

            text = resources.getQuantityString(R.plurals.SLOTS_COUNT, service.clientCount, service.clientCount)
        }
    }

    override fun initializeViewBinding(view: View): ItemSubstanceBookingServiceBinding {
        return ItemSubstanceBookingServiceBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_substance_booking_service
}
