/*
 * Binds one booking service to the violet-styled Groupie row. getLayout supplies the layout,
 * initializeViewBinding wraps the inflated view, and bind writes every field from the
 * NewBookingService given at construction. The start icons, the price text and the row's
 * background tint all come from the single color argument. The tint and the old-price color are
 * derived from it through getBrighter with different factors. Location text is chosen by location
 * type, while the struck-through old price is computed back from the discount.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.violet

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletBookingServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.getBrighter
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class VioletBookingServiceItem(private val service: NewBookingService, private val color: Int) : BindableItem<ItemVioletBookingServiceBinding>() {

    val serviceId: Int = service.id

        override fun bind(viewBinding: ItemVioletBookingServiceBinding, position: Int) {
            Picasso.get()
                .load(service.imageUrl)
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_error)
                .into(viewBinding.imageViewService)

            viewBinding.textViewTitle.text = service.name
            // A service whose services list is non-empty gets the package icon. A null or empty
            // list skips it.
            if (!service.services.isNullOrEmpty())
                viewBinding.textViewTitle.setColoredStartDrawable(R.drawable.ic_service_package, color)

            // The tint applies only to the enabled state, using a color derived through
            // getBrighter with factor 0.1.
            val backgroundColor = getBrighter(color, 0.1F)
            viewBinding.root.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(backgroundColor)
            )
            with(viewBinding.textViewPrice) {
                setTextColor(color)
                if (service.isPrice) {
                    text = context.getString(R.string.dollar_price, service.price)
                } else {
                    text = context.getString(R.string.FREE)
                    setTextColor(color)
                }
            }

            viewBinding.textViewDuration.apply {
                setColoredStartDrawable(R.drawable.ic_duration_home_screen, color)
                // Duration is shown as a plain minute count from durationInMinutes, with no split
                // into hours.
                text = viewBinding.root.context.getString(R.string.duration_minutes, service.durationInMinutes)
            }

            viewBinding.textViewLocation.apply {
                setColoredStartDrawable(R.drawable.ic_location_home_screen, color)
                // This when has no else branch, so any new LocationType value must be handled here
                // before the code compiles. Own and new locations show the first address. A null
                // or empty address list gives null text, which a TextView shows as empty.
                val serviceLocation = when (service.locationType) {
                    NewBookingService.LocationType.MY_PLACE,
                    NewBookingService.LocationType.NEW_LOCATION -> service.addresses?.firstOrNull()
                    NewBookingService.LocationType.CUSTOMER_PLACE -> context.getString(R.string.clients_location)
                }
                text = serviceLocation
            }

            viewBinding.textViewType.apply {
                // The icon follows serviceType. The slot text passes clientCount both as the
                // plural quantity and as the format argument.
                setColoredStartDrawable(
                    if (service.serviceType == NewBookingService.ServiceType.GROUP) R.drawable.ic_booking_group_violet
                    else R.drawable.ic_booking_individual_violet,
                    color
                )
                text = viewBinding.root.resources.getQuantityString(R.plurals.SLOTS_RANGE, service.clientCount, service.clientCount)
            }

            // Null and zero discounts hide both the badge and the old price.
            viewBinding.textViewServiceDiscount.visibleIf(service.discount != null && service.discount > 0F)
            viewBinding.textViewServiceDiscount.text = viewBinding.root.context.getString(R.string.minus_percents, service.discount)

            viewBinding.textViewOldPrice.visibleIf(service.discount != null && service.discount > 0)
                    // Price before the discount was applied
                    val oldPrice = service.price / (1 - (service.discount ?: 0f) / 100)
                    viewBinding.textViewOldPrice.text = SpannableStringBuilder().append(
                        viewBinding.textViewOldPrice.context.getString(
                            R.string.dollar_price,
                            oldPrice
                        ), StrikethroughSpan(), 0
                    )
            // The old price uses a color derived through getBrighter with factor 0.5, separate
            // from the 0.1 used for the background.
            viewBinding.textViewOldPrice.setTextColor(getBrighter(color, 0.5f))
        }

    override fun initializeViewBinding(view: View): ItemVioletBookingServiceBinding =
        ItemVioletBookingServiceBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_violet_booking_service
}
