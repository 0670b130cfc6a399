package com.ralvevex.barbershop.fragment.history.myappointmentlist

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.util.Status
import com.ralvevex.barbershop.util.extension.android.safe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the user's appointments page by page and cancels appointments, running each repository
 * call in a new coroutine scope built from the presenter's coroutineContext and reporting results
 * to the view.
 */
class MyAppointmentListPresenter(
    private val view: MyAppointmentListContract.View,
    private val menuController: MenuController
) :
    MyAppointmentListContract.Presenter() {

    /**
     * The next page to request. It starts at 1 and advances only after a successful load, so a
     * failed request retries the same page; two successful loads fetch pages 1 and 2, leaving 3.
     */
    private var pageNum = 1

    override fun requestDeclineBooking(appointmentModel: AppointmentResponse) {
        Timber.d("requestDeclineBooking")
        CoroutineScope(coroutineContext).launch {
            val response =
                safe { menuController.bookingV2Repository.cancelAppointment(appointmentModel.appointmentClientId) }
            // Results are delivered on Dispatchers.Main for the view, and any Status other than
            // Success or Error is ignored.
            withContext(Dispatchers.Main) {
                if (response is Status.Success) {
                    response.data
                    // The view receives the model that was cancelled, not the response data.
                    view.onAppointmentDeclined(appointmentModel)
                }
                if (response is Status.Error) {
                    view.showErrorToast(error_res = null, message = response.error.localizedMessage)
                }
            }
        }
    }

    /**
     * isPagination does not affect which page is fetched; it is only forwarded to the view with
     * the data.
     */
    override fun requestMyAppointmentsPaginationInfo(isPagination: Boolean) {
        Timber.d("requestMyAppointmentsPaginationInfo")
        CoroutineScope(coroutineContext).launch {
            val response =
                safe { menuController.bookingV2Repository.getAppointments(pageNum) }
            withContext(Dispatchers.Main) {
                if (response is Status.Success) {
                    val data = response.data
                    pageNum++
                    view.onAppointmentPaginationInfoRequestSuccess(
                        data,
                        isPagination
                    )
                }
                if (response is Status.Error) {
                    val e = response.error
                    Timber.e(e)
                    view.showErrorToast(error_res = null, message = e.localizedMessage)
                }
            }
        }
    }

}
