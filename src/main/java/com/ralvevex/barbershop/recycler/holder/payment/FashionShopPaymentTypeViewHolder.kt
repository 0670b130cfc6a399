/*
 * Fashion-shop payment row styled through view binding. Selecting swaps the root view's text
 * colour and background drawable to the selected resources and raises its elevation to the value
 * from getDp(16F). Unselecting restores the primary text colour, the unselected background and the
 * value from getDp(0F).
 */
package com.ralvevex.barbershop.recycler.holder.payment

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.databinding.ItemFashionShopPaymentTypeBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.extension.android.setTextColorRes

class FashionShopPaymentTypeViewHolder(itemView: View, menuController: MenuController)
    : BasePaymentTypeViewHolder(itemView, menuController) {
    /**
     * Binding to itemView makes binding.root the item view itself, so styling the root styles the
     * whole row.
     */
    private val binding: ItemFashionShopPaymentTypeBinding = ItemFashionShopPaymentTypeBinding.bind(itemView)
    /**
     * Both elevations are computed once when the holder is created and reused on every bind.
     */
    private val selectedElevation = getDp(16F)
    private val unselectedElevation = getDp(0F)

    override fun selectItem() {
        binding.root.apply {
            setTextColorRes(R.color.color_fashion_shop_payment_selected)
            setBackgroundResource(R.drawable.bg_fashion_shop_payment_type_selected)
            elevation = selectedElevation
        }
    }

    override fun unSelectItem() {
        binding.root.apply {
            setTextColorRes(R.color.color_text_primary_fashion_shop)
            setBackgroundResource(R.drawable.bg_fashion_shop_payment_type_unselected)
            elevation = unselectedElevation
        }
    }
}
