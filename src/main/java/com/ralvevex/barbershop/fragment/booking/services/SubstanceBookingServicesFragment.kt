/*
 * Shows a list of booking services and, for a service with add-ons, opens a bottom panel where
 * add-ons are picked before moving on to the calendar. onViewCreated builds the panel and
 * registers this fragment for its three callbacks. Tapping a service resets the presenter's add-on
 * selection, opens and fills the panel, then runs the base tap handling. Add-on toggles go to the
 * presenter. Next sends the service, category and chosen add-on ids to the calendar and closes the
 * panel. Closing the panel clears both the presenter's selection and the list highlights.
 */
package com.ralvevex.barbershop.fragment.booking.services

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.SubstanceBookingServiceAdapter
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout
import timber.log.Timber

class SubstanceBookingServicesFragment : BaseBookingServicesFragment(),
    SubstanceBookingAdditionalServicesPanelFragment.OnBookingServiceNextButtonClickListener,
    SubstanceBookingAdditionalServicesPanelFragment.OnAdditionalServiceItemClickListener,
    SubstanceBookingAdditionalServicesPanelFragment.OnPanelCollapsedListener {

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    /**
     * Set in onViewCreated; any tap or callback that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var additionalServicePanelFragment: SubstanceBookingAdditionalServicesPanelFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        // A fresh panel is built each time the view is created, so its listeners are set again
        // here for each new instance.
        additionalServicePanelFragment = SubstanceBookingAdditionalServicesPanelFragment.newInstance()
        additionalServicePanelFragment.apply {
            setOnNextButtonClickListener(this@SubstanceBookingServicesFragment)
            setOnAdditionalServiceClickListener(this@SubstanceBookingServicesFragment)
            setOnPanelCollapsedListener(this@SubstanceBookingServicesFragment)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_booking_service_substance

    override fun recyclerAdapter() = SubstanceBookingServiceAdapter(
            menuController, onBookingServiceItemClick)

    override fun setToolbarTitle(title: String) { substanceToolbar.setTitle(title) }

    /**
     * Replaces the base tap handler. The base handler still runs last for every tapped item, with
     * or without add-ons.
     */
    override val onBookingServiceItemClick = { bookingService: BookingService, position: Int ->
        if (bookingService.additionalServices.isNotEmpty()) {
            // Drops any add-on selection left from an earlier tap before the panel shows this
            // service's add-ons.
            presenter.clearAdditionalServices()
            // If the panel is already attached it is not shown again, and its contents are not
            // replaced with this service's add-ons.
            if (additionalServicePanelFragment.isAdded.not()) {
                additionalServicePanelFragment.apply {
                    show(menuController.activity.supportFragmentManager, SubstanceBookingAdditionalServicesPanelFragment.TAG)
                    setAdditions(bookingService.additionalServices, bookingService.title, bookingService.description)
                }
            }
        }

        super.onBookingServiceItemClick.invoke(bookingService, position)
    }

    /**
     * The category name and description come from the panel. The service id and add-on ids come
     * from the presenter.
     */
    override fun onBookingServiceNextButtonClicked(categoryName: String, description: String) {
        // The calendar takes the picked add-ons before the panel's dismissal (onPanelCollapsed) clears them.
        menuController.navigationController.goBookingCalendar(presenter.serviceId, categoryName, description, presenter.additionalServiceIds)
        additionalServicePanelFragment.dismiss()
    }

    /**
     * Only forwards the toggle. The presenter keeps the ids that Next later sends to the calendar.
     */
    override fun onAdditionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        presenter.additionalServiceItemClick(additionalServiceId, isAdd)
    }

    /**
     * Returns the screen to a state with nothing selected, both in the presenter and in the list.
     */
    override fun onPanelCollapsed() {
        Timber.d("onPanelCollapsed")
        presenter.clearAdditionalServices()
        recyclerAdapter.unSelectAll()
    }

    companion object {
        /**
         * The category id and name go in the arguments bundle, so they survive when the system
         * re-creates the fragment.
         */
        fun newInstance(categoryId: Int, categoryName: String): SubstanceBookingServicesFragment {
            val fragment = SubstanceBookingServicesFragment()
            fragment.arguments = Bundle().apply {
                putInt("EXTRA_CATEGORY_ID", categoryId)
                putString("EXTRA_CATEGORY_NAME", categoryName)
            }

            return fragment
        }
    }
}
