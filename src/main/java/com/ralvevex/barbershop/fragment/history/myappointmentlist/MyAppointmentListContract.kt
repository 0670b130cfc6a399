package com.ralvevex.barbershop.fragment.history.myappointmentlist

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel

/**
 * Contract between the appointment list tab of the profile and its presenter.
 */
interface MyAppointmentListContract {

    interface View : BasePaginationListView {

        /**
         * isPagination is true when the page is appended to the shown list, and false when it
         * replaces it, as on the first load or a refresh.
         */
        fun onAppointmentPaginationInfoRequestSuccess(response: PageModel<AppointmentResponse>,
                                                      isPagination: Boolean)

        /**
         * Called once the decline is accepted; the view updates the matching row itself.
         */
        fun onAppointmentDeclined(appointmentModel: AppointmentResponse)

        /**
         * Either argument may be null; the view passes both on.
         */
        fun showErrorToast(error_res: Int?, message: String?)
    }

    abstract class Presenter : BasePresenter() {

        /**
         * Each successful call moves on to the next page.
         */
        abstract fun requestMyAppointmentsPaginationInfo(isPagination: Boolean)

        /**
         * The view keeps the row position itself, as only the model is passed here.
         */
        abstract fun requestDeclineBooking(appointmentModel: AppointmentResponse)
    }
}
