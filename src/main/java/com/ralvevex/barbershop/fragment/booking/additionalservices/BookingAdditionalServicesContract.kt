/*
 * Defines the contract between the additional-services booking screen and its presenter: the view
 * only reports whether the drawer is enabled, while the presenter formats price and duration and
 * tracks which extras are selected.
 */
package com.ralvevex.barbershop.fragment.booking.additionalservices

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.shop.productdetails.price.Price

interface BookingAdditionalServicesContract {
    interface View : OnDrawerOptionEnabled

    abstract class Presenter : BasePresenter() {
        abstract fun getFormattedPrice(prices: List<Price>): String
        abstract fun getFormattedDuration(duration: Int): String
        abstract fun getServiceId(): Int
        abstract fun getAdditionalServiceIds(): List<Int>
        /**
         * Passing true for isAdd records the ID as selected; passing false removes it.
         */
        abstract fun additionalServiceItemClick(additionalServiceId: Int, isAdd: Boolean)
    }
}
