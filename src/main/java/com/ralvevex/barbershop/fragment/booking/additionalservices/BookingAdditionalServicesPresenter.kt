/*
 * Holds the booking service being configured and an in-memory list of extra service IDs that item
 * clicks add to or remove from. Price and duration formatting delegate to shared helpers, using
 * the menu controller's currency and activity.
 */
package com.ralvevex.barbershop.fragment.booking.additionalservices

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice

class BookingAdditionalServicesPresenter(
        private val menuController: MenuController,
        private val bookingService: BookingService
) : BookingAdditionalServicesContract.Presenter() {

    /**
     * IDs are kept in click order. A repeated add stores a duplicate, and each removal drops only
     * the first match.
     */
    private val additionalIds = mutableListOf<Int>()

    /**
     * Returns the live list itself, so changes from later clicks show up through a reference taken
     * earlier.
     */
    override fun getAdditionalServiceIds(): List<Int> = additionalIds

    override fun getServiceId(): Int = bookingService.id

    override fun getFormattedPrice(prices: List<Price>): String = getBookingServiceFormattedPrice(menuController.currency, prices)

    override fun getFormattedDuration(duration: Int): String = getBookingServiceDuration(menuController.activity, duration)

    override fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean) {
        if (isAdd) {
            additionalIds += additionalServiceId
        } else {
            additionalIds -= additionalServiceId
        }
    }
}
