package com.ralvevex.barbershop.recycler.holder.booking.service

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.additionalservice.AdditionalServiceAdapter
import com.ralvevex.barbershop.recycler.decoration.HorizontalSpaceItemDecoration
import com.ralvevex.barbershop.util.colorizeButtons
import com.ralvevex.barbershop.util.extension.android.visibleIf

/**
 * Expanded booking service card that adds a combined duration and price line, a horizontal list of
 * additional services and a next button. On each bind it rebuilds the list adapter, animates the
 * additional-services container open or closed based on the selection flag, and colours the button
 * with the brand colour. Clicks on additional services go to the Int-and-Boolean callback through
 * the adapter, and the next button passes the bound service to its callback.
 */
class BlueberryBookingServiceViewHolder(root: View, menuController: MenuController,
                                        private val onAdditionalServiceItemClickListener: (Int, Boolean) -> Unit,
                                        private val onBookingServiceNextButtonClickListener: (BookingService) -> Unit)
    : BaseBookingServiceViewHolder(root, menuController) {

    companion object {
        /**
         * Vertical scale targets used to collapse and expand the additional-services container.
         */
        private const val HIDE_SCALE_VALUE = 0f
        private const val SHOW_SCALE_VALUE = 1f
    }

    private lateinit var recyclerAdapter: AdditionalServiceAdapter
    private val timePriceView: TextView = root.findViewById(R.id.booking_service_time_price)
    private val additionalServicesContainer: LinearLayout = root.findViewById(R.id.container_additional_services)
    private val recyclerAdditionalServices: RecyclerView = root.findViewById(R.id.recycler_additional_services)
    private val nextBtn: Button = root.findViewById(R.id.next_button)

    override fun bind(bookingService: BookingService, isSelected: Boolean) {
        super.bind(bookingService, isSelected)

        // Runs on every bind, creating a fresh adapter each time (the item decoration is added
        // only once), because the holder may be recycled for a different service.
        initRecyclerView(bookingService)
        initAdditionalServiceContainer(isSelected)
        fillData(bookingService)

        colorizeButtons(menuController.brandColor, nextBtn)

        nextBtn.setOnClickListener { onBookingServiceNextButtonClickListener(bookingService) }
    }

    /**
     * For example, a duration of "30 min" and a price of "$20" give "30 min/$20".
     */
    private fun getPriceDurationString() = "${getFormattedDuration()}/${getFormattedPrice()}"

    private fun fillData(bookingService: BookingService) {
        // When the formatted price is empty, only the duration is shown, so the line has no
        // dangling slash.
        timePriceView.text = when {
            getFormattedPrice().isNotEmpty() -> getPriceDurationString()
            else -> getFormattedDuration()
        }

        recyclerAdapter.setAdditionalServices(bookingService.additionalServices)
    }

    private fun initRecyclerView(bookingService: BookingService) {
        recyclerAdditionalServices.setHasFixedSize(true)
        recyclerAdditionalServices.layoutManager = LinearLayoutManager(recyclerAdditionalServices.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerAdapter = AdditionalServiceAdapter(menuController, onAdditionalServiceItemClickListener)
        // Decorations build up on each added call, so this check keeps the spacing from growing
        // when the holder is rebound.
        if (recyclerAdditionalServices.itemDecorationCount == 0) {
            recyclerAdditionalServices.addItemDecoration(HorizontalSpaceItemDecoration(recyclerAdditionalServices.context))
        }
        recyclerAdditionalServices.adapter = recyclerAdapter
        recyclerAdapter.setAdditionalServices(bookingService.additionalServices)
    }


    /**
     * The visibility change runs as the animation starts, so an expanding container becomes
     * visible before it scales up. A collapsing container is hidden right away rather than after
     * it shrinks.
     */
    private fun initAdditionalServiceContainer(isSelected: Boolean) {
        additionalServicesContainer.animate()
                .scaleY(if (isSelected) SHOW_SCALE_VALUE else HIDE_SCALE_VALUE)
                .withStartAction { additionalServicesContainer.visibleIf(isSelected) }
                .start()
    }
}
