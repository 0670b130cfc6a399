/*
 * Shared base for booking-confirmation screens, where each subclass supplies only a layout.
 * onCreate copies the booking arguments into a fragment-scoped BookingConfirmationViewModel.
 * onViewCreated then reacts to that view model's event flow and payment status. A successful
 * payment status carrying data starts an online payment through the menu activity's navigation
 * controller. A success with no data confirms the booking and goes home, and errors show a
 * snackbar unless they are HTTP 401. The fragment must sit inside a MenuActivity, because
 * menuActivity casts the host activity without checking it.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingAppointment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.fragment.bookingV2.model.PaymentResponse
import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.successSnackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDateTime
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
abstract class BaseBookingConfirmationFragment(@LayoutRes layout: Int) : Hilt_BaseBookingConfirmationFragment(layout) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * along with its payment state.
     */
    protected val viewModel: BookingConfirmationViewModel by viewModels()


    protected val menuActivity: MenuActivity
        get() {
            // The cast throws when the fragment is detached or hosted by another activity type.
            return activity as MenuActivity
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(requireArguments()) {
            // Without a service the view model is never initialised, and the rest of onCreate is
            // skipped.
            val service: NewBookingService = getParcelable(SERVICE_KEY) ?: return // can't continue without service

            // Defaults to 0 when the key is absent.
            val additionalClientCount = getInt(ADDITIONAL_CLIENT_KEY)
            // These casts throw if the staff or date entry is missing, so callers must always put
            // both keys in the bundle.
            val staff = getSerializable(STAFF_KEY) as List<NewStaffMember>
            val time = getSerializable(DATE_KEY) as LocalDateTime
            val location = getString(LOCATION_KEY)

            viewModel.setInitData(service, additionalClientCount, staff, time, location)
        }
    }

    /**
     * Returns true only when the last status is Success with non-null data, the data's provider
     * equals the selected provider, and the payment type is CREDIT_CARD. In that case it also
     * relaunches the payment from the cached response as a side effect.
     */
    fun paymentIsSame(): Boolean {
        val paymentResponse = viewModel.paymentResponse.value
        return if (paymentResponse is Status.Success) {
            paymentResponse.data?.let {
                if (it.paymentProvider == viewModel.paymentProvider.value && viewModel.paymentType.value == NewBookingAppointment.PaymentType.CREDIT_CARD) {
                    initOnlinePayment(it)
                    true
                } else {
                    false
                }
            } ?: false
        } else {
            false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // Only LoginNeeded is handled here, and every other event is ignored.
        viewModel.eventFlow.onEach {
            when (it) {
                LoginNeeded -> {
                    menuActivity.mainTemplate.createLoginPopupFragment().show(childFragmentManager, null)
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.paymentResponse.observe(viewLifecycleOwner, { status ->
            if (status is Status.Success) {
                // Null data means no online payment is required, so the booking counts as
                // confirmed immediately.
                status.data?.let {
                    initOnlinePayment(it)
                } ?: run {
                    successSnackBar(getString(R.string.BOOKING_CONFIRMED))
                    menuActivity.navigationController.goHomePage()
                }
            }

            if (status is Status.Error) {
                val throwable = status.error
                // A 401 HTTP error produces no snackbar, while every other throwable shows its
                // localized message.
                if (throwable !is HttpException || throwable.code() != 401) {
                    errorSnackBar(throwable.localizedMessage)
                }
            }
        })
    }

    /**
     * PayPal opens a web payment page, and Stripe is given success and failure callbacks that
     * report the outcome. Any other provider does nothing.
     */
    private fun initOnlinePayment(data: PaymentResponse) {
        with(menuActivity.navigationController) {
            when (data.paymentProvider) {
                PaymentProviderType.PAY_PAL -> data.let { goWebPayment(it.redirectUrl, false) }
                PaymentProviderType.STRIPE -> {
                    data.let {
                        goStripe(
                            it.redirectUrl,
                            {
                                Timber.d(it)
                                successSnackBar(R.string.BOOKING_CONFIRMED)
                                menuActivity.navigationController.goHomePage()
                            },
                            {
                                Timber.e(it)
                                errorSnackBar(it.localizedMessage)
                            })
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        val TAG: String = BaseBookingConfirmationFragment::class.java.simpleName

        const val SERVICE_KEY = "SERVICE_ID_KEY"
        const val ADDITIONAL_CLIENT_KEY = "ADDITIONAL_CLIENT_KEY"
        const val STAFF_KEY = "STAFF_KEY"
        const val DATE_KEY = "DATE_KEY"
        const val LOCATION_KEY = "LOCATION_KEY"
    }
}
