package com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct

import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.history.PurchaseAppProduct
import com.ralvevex.barbershop.util.extension.android.visible

/**
 * Adds a second, struck-through price to the base product row whenever the product's price and its
 * discounted price differ.
 */
class SubstanceMyPurchaseInfoProductViewHolder(root: View, menuController: MenuController)
    : BaseMyPurchaseInfoProductViewHolder(root, menuController) {

    private val productPriceWithDiscount = root.findViewById<TextView>(R.id.product_price_with_discount)

    /**
     * Returns Unit, which is allowed as an override of the base Any return. super fills the shared
     * views first.
     */
    override fun initContent(model: PurchaseAppProduct) {
        super.initContent(model)

        with(model) {
            // The view is shown for a discounted product and hidden otherwise, so a recycled row
            // does not keep showing an earlier product's discount.
            if (price != priceWithDiscount) {
                productPriceWithDiscount.visible()
                // Written as the raw number, without the currency formatting the base price uses.
                productPriceWithDiscount.text = priceWithDiscount.toString()
                productPriceWithDiscount
                    .paintFlags = (productPriceWithDiscount
                        .paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            } else {
                productPriceWithDiscount.visibility = View.GONE
            }
        }
    }
}
