/*
 * An abstract base for service-details screens. onCreate asks the view model to load the service
 * whose id is in the arguments under SERVICE_ID_KEY. onViewCreated observes the result and routes
 * each status to onLoading, onServiceLoaded or onError. Subclasses must implement onLoading and
 * can override the other two. Arguments must be set, and the host activity must be a MenuActivity.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.Status
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseBookingServiceDetailsFragment(@LayoutRes layoutId: Int) : Hilt_BaseBookingServiceDetailsFragment(layoutId) {

    /**
     * Scoped to this fragment, so the loaded service survives view recreation.
     */
    protected val viewModel: BookingServiceDetailsViewModel by viewModels()

    protected val menuActivity: MenuActivity
        get() = activity as MenuActivity

    companion object {
        val TAG: String = BaseBookingServiceDetailsFragment::class.java.simpleName

        const val SERVICE_ID_KEY = "SERVICE_ID_KEY"
    }

    abstract fun onLoading()

    open fun onServiceLoaded(service: NewBookingService) {
        Timber.d("Service loaded: $service")
    }

    open fun onError(error: Exception) {
        Timber.e(error, "Failed to load service")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated avoids a reload when only the view is rebuilt.
        // The observer then receives the latest value again. A missing key reads as id 0.
        viewModel.getBookingServiceDetails(requireArguments().getInt(SERVICE_ID_KEY))
    }

    protected fun navigateToCalendar() {
        // Reuses the same argument id, so the calendar opens for the service shown here.
        menuActivity.navigationController.goBookingServiceCalendar(requireArguments().getInt(SERVICE_ID_KEY))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so a rebuilt view does not add duplicate observers.
        viewModel.service.observe(viewLifecycleOwner) {
            if (it is Status.Success) onServiceLoaded(it.data)
            if (it is Status.Error) onError(it.error)
            if (it is Status.Loading) onLoading()
        }
    }
}
