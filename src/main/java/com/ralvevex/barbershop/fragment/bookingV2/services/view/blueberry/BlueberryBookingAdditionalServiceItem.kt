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
                text = getBookingServiceDuration(context, service.duration.hourOfDay * 60 + service.duration.minuteOfHour)
            }
            textViewName.apply {
                text = service.name
            }
            textViewPrice.apply {
                val context = root.context
                // Under one hour only minutes are shown; otherwise hours and minutes, for example
                // 1 and 30 for a 90 minute duration.
                text = if (service.duration.hourOfDay <= 0) {
                    context.getString(R.string.duration_mins, service.duration.minuteOfHour)
                } else {
                    context.getString(
                        R.string.HOUR_WITH_MIN_DURATION,
                        service.duration.hourOfDay, service.duration.minuteOfHour
                    )
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.item_blueberry_booking_additional_service

    override fun initializeViewBinding(view: View) = ItemBlueberryBookingAdditionalServiceBinding.bind(view)
}
