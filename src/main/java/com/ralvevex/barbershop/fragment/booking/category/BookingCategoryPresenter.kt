/*
 * Loads the booking categories through the repository and passes each result to the view. It also
 * looks up the booking menu title in the stored menu config. Both dependencies are taken from the
 * MenuController when the presenter is constructed.
 */
package com.ralvevex.barbershop.fragment.booking.category

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.NavigationItem

import timber.log.Timber

class BookingCategoryPresenter(private val view: BookingCategoryContract.View, menuController: MenuController)
    : BookingCategoryContract.Presenter() {

    private val menuStorage = menuController.menuConfigStorage
    private val bookingRepository = menuController.bookingRepository

    override fun requestBookingCategories() {
        Timber.d("requestBookingCategories")
        // The presenter's coroutineContext is passed to the repository. On success the list is
        // copied into a MutableList for the view, and errors go straight to the view's error
        // callback.
        bookingRepository.getBookingCategories(coroutineContext, { view.onRequestBookingCategoriesSuccess(it.toMutableList()) },
                view::onRequestBookingCategoriesError)
    }

    override fun serverTitle(): String? = menuStorage.findNavigationItemTitleByType(NavigationItem.MenuType.BOOKING)
}
