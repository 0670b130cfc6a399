/*
 * Contract between the services screen and its presenter. The presenter loads the list and holds
 * the selected service and additional service ids. The view receives the result through one of two
 * callbacks and also serves as the refresh listener, so a pull-to-refresh reaches the fragment
 * directly.
 */
package com.ralvevex.barbershop.fragment.booking.services

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService

interface BookingServicesContract {

    abstract class Presenter : BasePresenter() {

        abstract fun serverTitle(): String

        /**
         * Both written and read by the view: the base click handler sets it, and the blueberry
         * next button passes it to the calendar.
         */
        abstract var serviceId: Int

        abstract val additionalServiceIds: MutableList<Int>

        abstract fun requestBookingServices()

        abstract fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)

        abstract fun clearAdditionalServices()
    }

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onRequestBookingServicesSuccess(bookingServices: List<BookingService>)

        fun onRequestBookingServicesError(errorId: Int?, errorMsg: String?)
    }
}
