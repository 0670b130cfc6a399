/*
 * Presenter for the appointment-info screen that forwards requests to repositories reached through
 * the MenuController and hands the results back to the view. Each request passes the presenter's
 * own coroutineContext, and failures from both requests go to the view's showErrorToast.
 */
package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel
import timber.log.Timber

class BaseMyAppointmentInfoPresenter(
    private val view: BaseMyAppointmentInfoContract.View,
    private val menuController: MenuController
) : BaseMyAppointmentInfoContract.Presenter() {
    
    override fun requestDeclineBooking(appointmentModel: AppointmentModel) {
        Timber.d("requestDeclineBooking ${appointmentModel.referenceNumber}")
        // On success the view gets back the same AppointmentModel that was passed in, not a fresh
        // copy from the repository.
        menuController.bookingRepository.declineBooking(appointmentModel.referenceNumber,
                coroutineContext = coroutineContext, onSuccess = {
            view.onAppointmentDeclined(appointmentModel)
        }, onFailed = view::showErrorToast)
    }

    override fun requestAppointmentInfo(appointmentId: Int) {
        Timber.d("requestAppointmentInfo$appointmentId")
        menuController.myAccountRepository.getMyAppointmentInfo(appointmentId, coroutineContext = coroutineContext,
            onSuccess = view::onAppointmentReceived, onFailed = view::showErrorToast)
    }
}
