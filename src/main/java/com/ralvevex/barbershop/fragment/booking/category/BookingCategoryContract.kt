/*
 * The contract between the categories screen and its presenter. The view receives either a list or
 * an error, and it also reacts to drawer and swipe-to-refresh events. The presenter loads the
 * categories and gives the screen's title.
 */
package com.ralvevex.barbershop.fragment.booking.category

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.booking.BookingCategory

interface BookingCategoryContract {

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onRequestBookingCategoriesSuccess(bookingCategories: MutableList<BookingCategory>)

        /**
         * Both arguments may be null. The view passes them as they are to showErrorToast.
         */
        fun onRequestBookingCategoriesError(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestBookingCategories()

        /**
         * Null when the menu config has no booking title. The view then uses a default.
         */
        abstract fun serverTitle(): String?
    }
}
