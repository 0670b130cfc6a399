/*
 * Base for additional-service rows: it keeps the root view and menu controller and turns a price
 * list or a duration into display text through shared booking formatters, using the controller's
 * currency and the root view's context.
 */
package com.ralvevex.barbershop.recycler.holder.booking.service.additionalservice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.ralvevex.barbershop.util.getBookingServiceDuration
import com.ralvevex.barbershop.util.getBookingServiceFormattedPrice

abstract class BaseAdditionalServiceViewHolder(protected val root: View, protected val menuController: MenuController) : RecyclerView.ViewHolder(root) {

    /**
     * Called for each row, with isSelected telling the subclass whether to style the row as
     * chosen.
     */
    abstract fun bind(additionalService: AdditionalService, isSelected: Boolean)

    protected fun getFormattedPrice(prices: List<Price>): String {
        return getBookingServiceFormattedPrice(menuController.currency, prices)
    }

    protected fun getFormattedDuration(duration: Int): String {
        return getBookingServiceDuration(root.context, duration)
    }

}
