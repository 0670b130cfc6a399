/*
 * Shows a discounted service's name and how much the discount takes off its price, in the
 * MenuController's current currency.
 */
package com.ralvevex.barbershop.recycler.holder.booking.confirmdiscount

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.booking.bookingservice.calculateFinalPrices
import com.ralvevex.barbershop.util.extension.android.view

class VioletBookingConfirmDiscountViewHolder(itemView: View, private val menuController: MenuController) : RecyclerView.ViewHolder(itemView) {

    protected val nameView by view<TextView>(R.id.name)
    protected val discountView by view<TextView>(R.id.discount)

    fun bind(bookingService: BookingService) {
        nameView.text = bookingService.title
        menuController.currency.let { currency ->
            val value = bookingService.prices.first { it.currencyId == currency.id }.value
            val finalValue = bookingService.calculateFinalPrices().first { it.currencyId == currency.id }.value
            // The text is a minus sign, then the symbol, then the base price minus the final
            // price; for example, 100 and 80 show the symbol followed by 20.
            discountView.text = "- ${currency.symbolNative}${value - finalValue}"
        }
    }
}
