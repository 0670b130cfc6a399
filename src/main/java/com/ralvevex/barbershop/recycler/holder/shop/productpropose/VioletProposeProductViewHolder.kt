/*
 * Proposed-product holder that adds a percentage discount badge on top of the base binding. For a
 * product with dimensions, the badge follows the cheapest dimension for the controller's current
 * currency. Otherwise it follows the product's own discount flag and value.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.model.shop.productdetails.baseproductmodel.lowestPriceDimension
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

class VioletProposeProductViewHolder(itemView: View,
                                     val menuController: MenuController) : BaseProposeProductViewHolder(itemView, menuController) {

    override fun bind(model: AdditionalProduct) {
        super.bind(model)
        // When dimensions exist, the product-level discount is ignored; if no lowest-priced
        // dimension is found, the badge is hidden.
        if (model.hasAnyDimension) {
            model.lowestPriceDimension(menuController.currency.id)?.let { dimension ->
                if (dimension.isDiscounted) {
                    // If discount carries a fraction, toInt drops it, so 12.9 shows as 12.
                    showDiscountView(dimension.discount.toInt(), itemView.findViewById(R.id.discountBadgeView))
                } else {
                    // Every branch either shows or hides the badge, so a recycled holder never
                    // keeps the previous product's badge.
                    itemView.findViewById<TextView>(R.id.discountBadgeView).gone()
                }
            } ?: itemView.findViewById<TextView>(R.id.discountBadgeView).gone()
        } else {
            if (model.isDiscounted) {
                showDiscountView(model.discount.toInt(), itemView.findViewById(R.id.discountBadgeView))
            } else {
                itemView.findViewById<TextView>(R.id.discountBadgeView).gone()
            }
        }
    }

    private fun showDiscountView(discount: Int, discountBadgeView: TextView) {
        discountBadgeView.visible()
        // The badge text comes from a format string resource, with the whole-number discount as
        // its argument.
        discountBadgeView.text = discountBadgeView.context.getString(R.string.DISCOUNT_BADGE_PLACEHOLDER, discount)
    }
}
