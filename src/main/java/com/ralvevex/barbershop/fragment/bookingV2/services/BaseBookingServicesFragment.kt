/*
 * Serves as the base for booking service list screens. It observes the view model's services
 * LiveData and sends each Status to a hook: Success goes to onServicesLoaded, Error to onError and
 * Loading to onLoading. Subclasses override these hooks to update their UI, and the shown subclass
 * calls super so the logging here still runs. Navigation goes through the hosting MenuActivity.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.util.Status
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseBookingServicesFragment(@LayoutRes resId: Int) : Hilt_BaseBookingServicesFragment(resId) {

    protected val viewModel: BookingServicesViewModel by viewModels()

    /**
     * Casts on each access, so it throws if the fragment is detached or hosted by another
     * activity.
     */
    protected val menuActivity: MenuActivity
        get() = activity as MenuActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again
        // when the view is recreated.
        viewModel.services.observe(viewLifecycleOwner) { status ->
            if (status is Status.Success) {
                onServicesLoaded(status.data)
            }
            if (status is Status.Error) {
                onError(status.error)
            }
            if (status is Status.Loading) {
                onLoading()
            }
        }
    }

    open fun onServicesLoaded(services: List<NewBookingService>) {
        Timber.d("Services loaded: $services")
    }

    open fun onError(error: Exception) {
        // HTTP 401 errors return without logging. Any other exception is logged with its stack
        // trace.
        if (error is HttpException && error.code() == 401) return
        Timber.e(error, "Error while loading services")
    }

    abstract fun onLoading()

    fun navigateBookingServiceDetails(serviceId: Int) = menuActivity.navigationController
        .goBookingServiceDetails(serviceId)

    companion object {
        val TAG: String = BaseBookingServicesFragment::class.java.simpleName
    }
}
