/*
 * Concrete services screen that uses the blueberry layout and adapter and styles the toolbar and
 * status bar after the base setup. Its adapter sends service taps to the base click handler and
 * additional-service toggles to the presenter. The next button opens the calendar with the
 * selection the presenter has stored.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.recycler.adapter.booking.service.BlueberryBookingServiceAdapter
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import timber.log.Timber

class BlueberryBookingServicesFragment : BaseBookingServicesFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super has to run first, because it sets up the view state and menuController that the
        // styling call below uses.
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
    }

    /**
     * The next button takes presenter.serviceId and additionalServiceIds instead of the tapped
     * item's id, so the calendar receives the stored selection. Only the title and description
     * come from the item itself.
     */
    override fun recyclerAdapter(): BlueberryBookingServiceAdapter =
            BlueberryBookingServiceAdapter(menuController,
                    onBookingServiceItemClickListener = onBookingServiceItemClick,
                    onAdditionalServiceItemClickListener = presenter::additionalServiceItemClick,
                    onBookingServiceNextButtonClickListener = { bookingService ->
                        menuController.navigationController.goBookingCalendar(
                                serviceId = presenter.serviceId,
                                categoryName = bookingService.title,
                                description = bookingService.description,
                                additionalServiceIds = presenter.additionalServiceIds
                        )
                    }
            )

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun getLayoutRes() = R.layout.fragment_booking_service_blueberry

    companion object {
        /**
         * The base onViewCreated reads these arguments to create the presenter, so build the
         * fragment through this factory.
         */
        fun newInstance(categoryId: Int, categoryName: String) =
                BlueberryBookingServicesFragment().apply {
                    arguments = Bundle().apply {
                        putInt(EXTRA_CATEGORY_ID, categoryId)
                        putString(EXTRA_CATEGORY_NAME, categoryName)
                    }
                }
    }
}
