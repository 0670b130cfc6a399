/*
 * Payment type list for booking. Its row holders come from the booking template, and it inherits
 * all selection and click reporting from BasePaymentTypeAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.payment

import android.view.ViewGroup

import com.ralvevex.barbershop.activity.menu.MenuController

class BookingPaymentTypeAdapter(
        menuController: MenuController,
        onPaymentTypeClickListener: (Int) -> Unit
) : BasePaymentTypeAdapter(menuController, onPaymentTypeClickListener) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int) =
            menuController.bookingTemplate.getPaymentTypeViewHolder(viewGroup, menuController)

}
