package com.ralvevex.barbershop.fragment.history.myappointmentinfo

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.history.appointment.appointmentmodel.AppointmentModel

/**
 * Contract pairing the appointment-detail screen with its presenter; the presenter issues requests
 * and reports results back through View callbacks.
 */
interface BaseMyAppointmentInfoContract {

    interface View : OnDrawerOptionEnabled {

        fun onAppointmentReceived(response: AppointmentModel)
        /**
         * Either argument may be null, so an implementation has to handle a message-only, id-only,
         * or empty error.
         */
        fun showErrorToast(errorId: Int?, errorMsg: String?)
        fun onAppointmentDeclined(appointmentModel: AppointmentModel)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestAppointmentInfo(appointmentId: Int)
        /**
         * The model is passed on so that onAppointmentDeclined can receive it.
         */
        abstract fun requestDeclineBooking(appointmentModel: AppointmentModel)
    }
}
