/*
 * Shows the booking service list in the Violet style. Tapping a service runs the base handling
 * first. If that service has add-ons, the app then navigates to a separate add-on screen instead
 * of opening a panel.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.VioletBookingServiceAdapter
import com.ralvevex.barbershop.util.initVioletToolbarAndStatusBar
import timber.log.Timber

class VioletBookingServicesFragment : BaseBookingServicesFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initVioletToolbarAndStatusBar(menuController, toolbar)
    }

    override fun getLayoutRes() = R.layout.fragment_booking_service_violet

    /**
     * Sets the title on the base toolbar directly, since this layout has no extra toolbar wrapper.
     */
    override fun setToolbarTitle(title: String) { toolbar.setTitle(title) }

    override fun recyclerAdapter() = VioletBookingServiceAdapter(
            menuController, onBookingServiceItemClick)

    /**
     * The base handling runs before navigation, the reverse of the Substance variant, where it
     * runs after the panel opens.
     */
    override val onBookingServiceItemClick = { bookingService: BookingService, position: Int ->
        super.onBookingServiceItemClick.invoke(bookingService, position)

        if (bookingService.additionalServices.isNotEmpty()) {
            // The whole service is passed on, so the add-on screen gets its add-ons from it.
            menuController.navigationController.goBookingAdditionalServices(bookingService)
        }
    }

    companion object {
        /**
         * Stores the same argument keys as the Substance variant.
         */
        fun newInstance(categoryId: Int, categoryName: String): VioletBookingServicesFragment {
            val fragment = VioletBookingServicesFragment()
            fragment.arguments = Bundle().apply {
                putInt("EXTRA_CATEGORY_ID", categoryId)
                putString("EXTRA_CATEGORY_NAME", categoryName)
            }
            return fragment
        }
    }
}
