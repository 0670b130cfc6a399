/*
 * A Groupie item that binds one additional service into a row showing its duration, its name, and
 * either a dollar price or the free label. BlueberryBookingServiceItem builds one item for each
 * visible sub-service and opens a detail dialog when a row is tapped.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBlueberryBookingAdditionalServiceBinding
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.xwray.groupie.viewbinding.BindableItem

class BlueberryBookingAdditionalServiceItem(val service: NewBookingService.Service)
    : BindableItem<ItemBlueberryBookingAdditionalServiceBinding>() {

    override fun bind(viewBinding: ItemBlueberryBookingAdditionalServiceBinding, position: Int) {
        with(viewBinding) {
            textViewDuration.apply {
                // Converts the hour and minute fields to total minutes before formatting, e.g. 1 h
                // 30 min gives 1 * 60 + 30 = 90.
                text = getBookingServiceDuration(context, service.duration.hourOfDay * 60 + service.duration.minuteOfHour)
            }
            textViewName.apply {
                text = service.name
            }
            textViewPrice.apply {
                val context = root.context
                // Only the isPrice flag decides here, unlike the main service card, which also
                // shows a price when the amount is nonzero.
                text = if (service.isPrice) {
                    context.getString(R.string.dollar_price, service.price)
                } else {
                    context.getString(R.string.FREE)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_blueberry_booking_additional_service

    override fun initializeViewBinding(view: View) = ItemBlueberryBookingAdditionalServiceBinding.bind(view)
}
