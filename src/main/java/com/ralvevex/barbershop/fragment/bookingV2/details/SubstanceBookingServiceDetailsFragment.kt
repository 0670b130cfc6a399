/*
 * Shows one bookable service's details, with the toolbar, button, icons and progress bar themed
 * from the host activity's brand gradient and color. onViewCreated applies that styling and wires
 * the list once, and the loading callbacks onLoading, onServiceLoaded and onError then fill the
 * views and toggle the progress bar. The adapter field is created with the fragment, attached to
 * the horizontal list in onViewCreated and filled in onServiceLoaded. The start button hands off
 * to navigateToCalendar.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import android.os.Bundle
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog.SubstanceAdditionalServiceDialog
import com.ralvevex.barbershop.fragment.bookingV2.details.view.services.SubstanceAdditionalService
import com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions.SubstanceSessionItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.databinding.FragmentSubstanceBookingServiceDetailsBinding
import com.ralvevex.barbershop.ui.recycler.decorators.HorizontalDecorator
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import androidx.core.os.bundleOf
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class SubstanceBookingServiceDetailsFragment : BaseBookingServiceDetailsFragment(R.layout.fragment_substance_booking_service_details) {

    private val binding by viewBinding(FragmentSubstanceBookingServiceDetailsBinding::bind)
    private val additionalServicesAdapter = GroupAdapter<GroupieViewHolder>()

    companion object {
        fun newInstance(serviceId: Int): SubstanceBookingServiceDetailsFragment {
            val fragment = SubstanceBookingServiceDetailsFragment()
            // The service id goes into the arguments bundle under this literal key, so any code
            // reading it back must use the same string.
            fragment.arguments = bundleOf("SERVICE_ID_KEY" to serviceId)
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val brandGradient = menuActivity.brandGradient.colors()
        val brandColor = menuActivity.brandColor

        with(binding) {
            toolbarLayout.setBackgroundGradient(brandGradient)
            toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
            // The toolbar's own title is cleared so that only textViewToolbarTitle, set once the
            // service loads, shows a heading.
            toolbar.title = null
            buttonStartBooking.setBackgroundGradientAndCorner(brandGradient, R.dimen.little)
            buttonStartBooking.setOnClickListener { navigateToCalendar() }
            textViewServiceDuration.setColoredStartDrawable(R.drawable.ic_duration_home_screen, brandColor)
            textViewServiceLocation.setColoredStartDrawable(R.drawable.ic_location_home_screen, brandColor)
            textViewServiceType.setColoredStartDrawable(R.drawable.ic_booking_group_violet, brandColor)
            progressBar.setProgressColor(brandColor)
            with(recyclerViewServices) {
                adapter = additionalServicesAdapter
                addItemDecoration(HorizontalDecorator(getDp(24), getDp(20), getDp(24)))
            }
        }
    }

    override fun onServiceLoaded(service: NewBookingService) {
        super.onServiceLoaded(service)
        with(binding) {
            // The discount label shows only when a discount exists and its integer part is above
            // zero, so a discount of 0 or 0.5 stays hidden.
            textViewServiceDiscount.visibleIf(service.discount != null && service.discount.toInt() > 0)
            textViewServiceDiscount.text = root.context.getString(R.string.minus_percents, service.discount)

            // The when covers every LocationType, so adding a new constant will not compile until
            // it gets a branch here.
            textViewServiceLocation.text = when (service.locationType) {
                // If the service has no locations, firstOrNull yields null and the location text
                // is left empty.
                NewBookingService.LocationType.MY_PLACE, NewBookingService.LocationType.NEW_LOCATION -> service.locations.firstOrNull()?.address
                NewBookingService.LocationType.CUSTOMER_PLACE -> getString(R.string.clients_location)
            }

            textViewToolbarTitle.setText(if (service.serviceType == NewBookingService.ServiceType.GROUP) R.string.service_package else R.string.single_service)

            progressBar.gone()
            Picasso.get()
                .load(service.imageUrl)
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_error)
                .into(imageViewService)

            textViewServiceDuration.text = root.context.getString(R.string.duration_minutes, service.durationInMinutes)
            textViewServiceTitle.text = service.name
            if (service.serviceType == NewBookingService.ServiceType.GROUP)
                textViewServiceTitle.setColoredStartDrawable(R.drawable.ic_service_package, menuActivity.brandColor)

            textViewServiceDescription.text = service.description
            // clientCount is passed twice: first to pick the plural form, then as the format
            // argument, so 1 and 5 can yield differently worded strings.
            textViewServiceType.text = textViewServiceType.resources.getQuantityString(R.plurals.SLOTS_COUNT, service.clientCount, service.clientCount)
            textViewServiceType.setColoredStartDrawable(if (service.serviceType == NewBookingService.ServiceType.GROUP) R.drawable.ic_booking_group_substance else R.drawable.ic_booking_individual_substance, menuActivity.brandColor)

            // Uses the non-short-circuit or, so both sides are evaluated. With isPrice false and
            // price 0.0 the label reads FREE, while isPrice false and price 15.0 still shows the
            // dollar price.
            textViewServicePrice.text = if (service.isPrice or (service.price != 0.00)) root.context.getString(R.string.dollar_price, service.price) else root.context.getString(R.string.FREE)

            // Additional services take precedence; sessions are shown only when there are none
            with(additionalServicesAdapter) {
                // Only items flagged visible are shown. If both lists are empty, the adapter is
                // not updated and keeps whatever it held before.
                if (service.services.isNotEmpty()) {
                    updateAsync(service.services
                            .filter { it.isVisible }
                            .map { SubstanceAdditionalService(it) })
                    // Only additional-service items get a click handler, and the type check
                    // ignores any other item kind that reaches the adapter.
                    setOnItemClickListener { item, _ ->
                        if (item is SubstanceAdditionalService)
                            // showNow adds the dialog to the child fragment manager right away
                            // instead of scheduling it, so it is tied to this fragment's lifetime.
                            SubstanceAdditionalServiceDialog.newInstance(item.service).showNow(childFragmentManager, null)
                    }
                } else if (service.sessions.isNotEmpty()) {
                    // Session items are added without a click listener, so tapping them does
                    // nothing here.
                    updateAsync(service.sessions
                            .filter { it.isVisible }
                            .map { SubstanceSessionItem(it) })
                }
            }
        }
    }

    override fun onError(error: Exception) {
        super.onError(error)
        with(binding) {
            // The progress bar is hidden before the error message is shown, so a failed load does
            // not leave the spinner running.
            progressBar.gone()
            errorSnackBar(error.localizedMessage)
        }
    }

    override fun onLoading() {
        // Shows the spinner while the service loads; onServiceLoaded and onError are the two
        // places that hide it again.
        binding.progressBar.visible()
    }

}
