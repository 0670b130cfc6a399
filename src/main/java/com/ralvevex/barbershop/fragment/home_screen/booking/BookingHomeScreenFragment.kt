/*
 * Shows one booking service's details, given the service id in its arguments. newInstance stores
 * the id, and onCreate reads it and asks the view model to fetch that service. onViewCreated
 * observes the result and fills the title, price, description, duration, type and background,
 * styles them with the brand gradient, and wires the book-now button to the calendar. The base
 * class's onPause calls setInitialState, which rewinds the root transition.
 */
package com.ralvevex.barbershop.fragment.home_screen.booking

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentBookingHomeScreenBinding
import com.ralvevex.barbershop.fragment.home_screen.BaseHomeScreenFragment
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice
import com.ralvevex.barbershop.util.imageUrl
import com.ralvevex.barbershop.util.extension.android.setBackgroundGradientAndCorner
import com.ralvevex.barbershop.util.extension.android.setTextGradient
import com.ralvevex.barbershop.util.extension.android.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.drawable.BitmapDrawable

@AndroidEntryPoint
class BookingHomeScreenFragment : Hilt_BookingHomeScreenFragment(R.layout.fragment_booking_home_screen) {

    private val viewModel: BookingHomeScreenViewModel by viewModels()

    override val navIcon = R.drawable.ic_menu_booking_home
    override val menuRes = R.menu.menu_booking_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are only set by newInstance; without them nothing is fetched and the views
        // stay unfilled.
        arguments?.let {
            // getInt gives 0 when the key is absent.
            val receivedServiceId = it.getInt(SERVICE_ID)
            viewModel.getService(receivedServiceId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The observer is tied to the view lifecycle, so each emitted service refills every
            // view and replaces the click listener.
            viewModel.service.observe(viewLifecycleOwner) { service ->
                // Background Image
                viewModel.loadImage(imageUrl(service.image).orEmpty()) { bitmap ->
                    root.background = BitmapDrawable(resources, bitmap)
                }

                // Appearance
                val brandGradientColors = menuActivity.menuConfigStorage.menuConfig.gradient().colors()
                // Service Name
                textViewTitle.text = service.title
                // Service Price
                textViewPrice.text = getBookingServiceFormattedPrice(menuActivity.currency, service.prices)
                // The spread operator passes the color array as separate vararg values.
                textViewPrice.setTextGradient(*brandGradientColors)
                // Service Description
                textViewDescription.text = service.description
                // Service Duration
                textViewDuration.text = getString(R.string.duration_mins, service.duration)
                // Service Location
                textViewLocation.text = "Somewhere"
                // Service Type
                textViewType.text = if (service.isGroupAppointment) "Group" else "Individual"
                // Button
                buttonBookNow.setBackgroundGradientAndCorner(brandGradientColors, 25f)
                buttonBookNow.setOnClickListener {
                    // Only the service id comes from the shown service; the other three arguments
                    // are always an empty string, null and an empty list.
                    menuActivity.navigationController.goBookingCalendar(
                        service.id,
                        "",
                        null,
                        emptyList()
                    )
                }
            }
        }
    }

    override fun setInitialState() {
        // The root view must support transitionToStart, which a MotionLayout does.
        binding.root.transitionToStart()
    }

    companion object {
        /**
         * The key is shared by newInstance and onCreate; changing it in one place only breaks the
         * id handoff.
         */
        private const val SERVICE_ID = "com.ralvevex.app13166::SERVICE_ID"

        fun newInstance(serviceId: Int) =
            BookingHomeScreenFragment()
                .apply {
                    // The id is stored in the fragment's arguments, which onCreate reads and which
                    // are kept when the fragment is recreated.
                    arguments = bundleOf(SERVICE_ID to serviceId)
                }
    }

    /**
     * Bound from the inflated layout, so use it only while the fragment's view exists.
     */
    private val binding: FragmentBookingHomeScreenBinding by viewBinding(FragmentBookingHomeScreenBinding::bind)

}
