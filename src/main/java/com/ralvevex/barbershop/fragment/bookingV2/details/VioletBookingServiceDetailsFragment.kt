/*
 * Renders the details screen for one bookable service, styled from the host activity's brand color
 * and gradient. onViewCreated styles the static views once and attaches a single shared list
 * adapter. After that the base class drives the screen through onLoading, onServiceLoaded and
 * onError, which toggle the progress bar and fill the fields. The list shows the visible add-on
 * services, or the visible sessions only when the service has no add-on services at all.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletBookingServiceDetailsBinding
import com.ralvevex.barbershop.fragment.bookingV2.details.view.dialog.VioletAdditionalServiceDialog
import com.ralvevex.barbershop.fragment.bookingV2.details.view.services.VioletAdditionalServiceItem
import com.ralvevex.barbershop.fragment.bookingV2.details.view.sessions.VioletSessionItem
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.util.getBrighter
import com.ralvevex.barbershop.util.dp
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradient
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.setProgressColor
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.setColoredStartDrawable
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class VioletBookingServiceDetailsFragment : BaseBookingServiceDetailsFragment(R.layout.fragment_violet_booking_service_details) {

    private val binding by viewBinding(FragmentVioletBookingServiceDetailsBinding::bind)

    /**
     * Created with the fragment and attached to the list in initViews, so each later updateAsync
     * replaces the rows in the same adapter.
     */
    private val additionalServiceAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup, so the views are styled before any load result is rendered.
        binding.initViews()
    }

    private fun FragmentVioletBookingServiceDetailsBinding.initViews() {
        val gradient = menuActivity.brandGradient.colors()

        val brandColor = menuActivity.brandColor

        buttonStartBooking.setBackgroundGradient(gradient)
        buttonStartBooking.setOnClickListener { navigateToCalendar() }

        textViewServicePrice.setTextGradient(*gradient)

        toolbar.setNavigationOnClickListener { menuActivity.navigationController.goBack() }
        // If getDrawable returns null, the toolbar keeps whatever navigation icon it already had.
        ContextCompat.getDrawable(toolbar.context, R.drawable.ic_blueberry_arrow_back)?.let { navigationIcon ->
            navigationIcon.colorFilter = PorterDuffColorFilter(menuActivity.brandColor, PorterDuff.Mode.SRC_ATOP)
            toolbar.navigationIcon = navigationIcon
        }

        textViewServiceDuration.setColoredStartDrawable(R.drawable.ic_duration_home_screen, brandColor)
        textViewServiceLocation.setColoredStartDrawable(R.drawable.ic_location_home_screen, brandColor)
        // Only a default icon; onServiceLoaded replaces it according to the capacity type.
        textViewServiceType.setColoredStartDrawable(R.drawable.ic_booking_group_violet, brandColor)

        progressBar.setProgressColor(menuActivity.brandColor)
        root.setBackgroundColor(menuActivity.brandColor.getBrighter(0.1F))

        recyclerViewServices.adapter = additionalServiceAdapter
    }

    override fun onServiceLoaded(service: NewBookingService) {
        super.onServiceLoaded(service)

        binding.apply {
            val horizontalDecorator = 24.dp
            val verticalDecorator = 16.dp
            // The when covers every LocationType, so it needs no else branch. For an owned or new
            // location with an empty locations list, firstOrNull gives null and the text ends up
            // empty.
            textViewServiceLocation.text = when (service.locationType) {
                NewBookingService.LocationType.MY_PLACE,
                NewBookingService.LocationType.NEW_LOCATION -> service.locations.firstOrNull()?.address
                NewBookingService.LocationType.CUSTOMER_PLACE -> getString(R.string.clients_location)
            }

            // Runs on every onServiceLoaded call, passing 24dp three times and 16dp once.
            recyclerViewServices.addItemDecoration(
                VerticalDecorator(horizontalDecorator, horizontalDecorator, verticalDecorator, horizontalDecorator)
            )

            // Add-on services take priority over sessions. If services is non-empty but every item
            // is hidden, the list ends up empty and sessions are still not shown.
            if (service.services.isNotEmpty()) {
                val additionalServices = service.services.filter { it.isVisible }
                additionalServiceAdapter.updateAsync(additionalServices.map { VioletAdditionalServiceItem(it) })
                // The listener opens a dialog only for add-on rows, and showNow adds the dialog
                // synchronously. Session rows are never given this listener.
                additionalServiceAdapter.setOnItemClickListener { item, _ ->
                    if (item is VioletAdditionalServiceItem) {
                        VioletAdditionalServiceDialog.newInstance(item.service)
                            .showNow(childFragmentManager, null)
                    }
                }
            } else if (service.sessions.isNotEmpty()) {
                val sessions = service.sessions.filter { it.isVisible }
                additionalServiceAdapter.updateAsync(sessions.map { VioletSessionItem(it, menuActivity.brandColor) })
            }

            progressBar.gone()

            Picasso.get().load(service.imageUrl)
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_error)
                .into(imageViewService)

            textViewServiceTitle.text = service.name
            // The package icon is added only for services with add-ons; otherwise the title keeps
            // its layout drawable.
            if (service.services.isNotEmpty()) {
                textViewServiceTitle.setColoredStartDrawable(R.drawable.ic_service_package, menuActivity.brandColor)
            }

            textViewServiceDescription.text = service.description
            // The price shows when either condition holds. For example, isPrice false with price
            // 0.0 gives FREE, while isPrice true with price 0.0 still formats a dollar price of
            // 0.0.
            textViewServicePrice.text = if (service.isPrice or (service.price != 0.0))
                root.context.getString(R.string.dollar_price, service.price)
            else root.context.getString(R.string.FREE)
            textViewServiceDuration.text = root.context.getString(R.string.duration_minutes, service.durationInMinutes)
            // clientCount picks the plural form and is also the value formatted into it.
            textViewServiceType.text = textViewServiceType.resources.getQuantityString(R.plurals.SLOTS_RANGE,
                service.clientCount, service.clientCount)

            // The group icon is used only for GROUP capacity; every other capacity type gets the
            // individual icon.
            textViewServiceType.setColoredStartDrawable(
                if (service.capacityType == NewBookingService.CapacityType.GROUP) {
                    R.drawable.ic_booking_group_violet
                } else {
                    R.drawable.ic_booking_individual_violet
                }, menuActivity.brandColor
            )
        }
    }

    override fun onLoading() {
        binding.progressBar.visible()
    }

    override fun onError(error: Exception) {
        super.onError(error)
        binding.progressBar.gone()
        // localizedMessage can be null for exceptions built without a message.
        errorSnackBar(error.localizedMessage)
    }

    companion object {
        /**
         * The service id is passed to the new fragment as an argument under the SERVICE_ID_KEY
         * key.
         */
        fun newInstance(serviceId: Int) = VioletBookingServiceDetailsFragment().apply {
            arguments = bundleOf("SERVICE_ID_KEY" to serviceId)
        }
    }
}
