/*
 * Shows one booking service's details in a list styled with the brand gradient and brand color.
 * onViewCreated sets up the toolbar, back navigation, list adapter and progress bar once. After
 * that, the overridden loading, loaded and error hooks from BaseBookingServiceDetailsFragment
 * switch the progress bar and either fill the list or show an error snackbar.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryBookingServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.services.view.blueberry.BlueberryServiceItemDecoration
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.databinding.FragmentBlueberryBookingServiceDetailsBinding
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BlueberryBookingServiceDetailsFragment : BaseBookingServiceDetailsFragment(R.layout.fragment_blueberry_booking_service_details) {

    private val binding by viewBinding(FragmentBlueberryBookingServiceDetailsBinding::bind)
    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * attached again each time the view is recreated.
     */
    private val recyclerAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setBackgroundGradient(menuActivity.brandGradient.colors())
            // The toolbar must become the action bar before the next line, because that line reads
            // supportActionBar to set the title.
            menuActivity.setSupportActionBar(toolbar)
            menuActivity.supportActionBar?.title = getString(R.string.SERVICES)
            toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
            recyclerView.apply {
                adapter = recyclerAdapter
                addItemDecoration(BlueberryServiceItemDecoration())
            }
            progressBar.setProgressColor(menuActivity.brandColor)
        }
    }

    override fun onServiceLoaded(service: NewBookingService) {
        super.onServiceLoaded(service)
        with(binding) {
            progressBar.gone()
            // Replaces the list contents with exactly one item that holds the whole service. Both
            // showServices and showButton are on, and the item's button moves on to the calendar
            // step through navigateToCalendar.
            recyclerAdapter.updateAsync(listOf(
                BlueberryBookingServiceItem(
                    service = service,
                    menuActivity = menuActivity,
                    showServices = true,
                    showButton = true,
                    buttonClickListener = { navigateToCalendar() }
                )
            ))
        }
    }

    /**
     * Hides the spinner and shows the exception's localized message in a snackbar, while the list
     * keeps whatever it held before.
     */
    override fun onError(error: java.lang.Exception) {
        super.onError(error)
        with(binding) {
            progressBar.gone()
            errorSnackBar(error.localizedMessage)
        }
    }

    /**
     * Only shows the spinner, and unlike the other two hooks it does not call the base
     * implementation.
     */
    override fun onLoading() {
        binding.progressBar.visible()
    }

    companion object {
        /**
         * The id is stored under the literal key SERVICE_ID_KEY, so any code reading it from
         * arguments must use this exact string.
         */
        fun newInstance(serviceId: Int) = BlueberryBookingServiceDetailsFragment().apply {
            arguments = bundleOf("SERVICE_ID_KEY" to serviceId)
        }
    }
}
