/*
 * Base row for one payment provider. bind writes the provider's name into the button and then
 * calls exactly one of selectItem or unSelectItem. Each subclass's two hooks set the same
 * properties, so a recycled row rebound in either state keeps no styling from its last bind.
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.purchase.PaymentProvider

abstract class BasePaymentTypeViewHolder(itemView: View, protected val menuController: MenuController)
    : RecyclerView.ViewHolder(itemView) {
    protected val paymentTypeBtn: TextView = itemView.findViewById(R.id.payment_type_btn)

    open fun bind(paymentProvider: PaymentProvider, isSelected: Boolean) = with (itemView) {
        paymentTypeBtn.text = paymentProvider.name
        if (isSelected) selectItem() else unSelectItem()
    }

    abstract fun selectItem()
    abstract fun unSelectItem()
}
