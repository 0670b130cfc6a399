/*
 * Presenter for a booking services screen that loads the services of the category given at
 * construction and tracks what the user picks. requestBookingServices hands the category id and
 * the presenter's coroutineContext to the booking repository, which reports back straight to the
 * view's success or error method. The chosen service id and the list of extra service ids are
 * public state that click and clear calls change in place. The screen title is taken from the menu
 * storage's entry for the booking item.
 */
package com.ralvevex.barbershop.fragment.booking.services

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.settings.NavigationItem
import timber.log.Timber

class BookingServicesPresenter(val view: BookingServicesContract.View, menuController: MenuController, val categoryId: Int) : BookingServicesContract.Presenter() {

    companion object {
        private val TAG: String = BookingServicesPresenter::class.java.simpleName
        const val NO_SERVICE_ID = -1
    }

    private val menuStorage = menuController.menuConfigStorage
    private val bookingRepository = menuController.bookingRepository

    /**
     * Holds NO_SERVICE_ID until serviceId is set, so -1 means no service has been chosen.
     */
    override var serviceId = NO_SERVICE_ID

    /**
     * The backing list itself, so later clicks and clearAdditionalServices show through to
     * anyone holding it.
     */
    override val additionalServiceIds: MutableList<Int> = ArrayList()

    override fun requestBookingServices() {
        Timber.d("requestBookingServices")
        // The view's methods are passed as bound references, so results go to the view without
        // passing through the presenter.
        bookingRepository.getBookingServices(categoryId, coroutineContext,
            view::onRequestBookingServicesSuccess,
            view::onRequestBookingServicesError)
    }

    override fun serverTitle(): String =
        menuStorage.findNavigationItemTitleByType(NavigationItem.MenuType.BOOKING)

    override fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        if (isAdd) {
            // There is no duplicate check, so adding the same id twice stores it twice.
            additionalServiceIds.add(additionalServiceId)
        } else {
            // Removes only the first matching id and does nothing if the id is absent.
            additionalServiceIds.remove(additionalServiceId)
        }
    }

    override fun clearAdditionalServices() {
        additionalServiceIds.clear()
    }
}
