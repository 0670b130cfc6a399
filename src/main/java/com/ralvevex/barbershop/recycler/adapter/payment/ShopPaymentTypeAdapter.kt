/*
 * Payment type list for the shop. It has the same selection behaviour from BasePaymentTypeAdapter,
 * but the shop template builds its row holders from a LayoutInflater taken from the parent's
 * context.
 */
package com.ralvevex.barbershop.recycler.adapter.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.payment.BasePaymentTypeViewHolder

class ShopPaymentTypeAdapter(
        menuController: MenuController,
        onPaymentTypeClickListener: (Int) -> Unit
) : BasePaymentTypeAdapter(menuController, onPaymentTypeClickListener) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): BasePaymentTypeViewHolder =
            menuController.shopTemplate.createPaymentTypeViewHolder(LayoutInflater.from(viewGroup.context),
                    viewGroup, menuController)

}
