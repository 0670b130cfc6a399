/*
 * Proposed-product holder that extends the base binding with brand-coloured prices and a discount
 * badge. Each bind first runs the base binding and then applies the colour and the badge, so these
 * two steps are applied last.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.util.extension.android.visibleIf

class FoodBeverageProposeProductViewHolder(
        root: View,
        private val menuController: MenuController
    ) : BaseProposeProductViewHolder(root, menuController) {

    private val wishedButton by lazy {
        root.findViewById<AppCompatImageButton>(com.ralvevex.app13166.R.id.wishButton)
    }

    override fun bind(model: AdditionalProduct) {
        super.bind(model)
        // Runs after super.bind, so the brand colour is set after the base price binding has
        // filled these views.
        setupTextColor()
        setupDiscountProductBadge(model)
    }

    private fun setupTextColor() {
        // Both price views are looked up again on every bind rather than cached.
        itemView.findViewById<AppCompatTextView>(R.id.propositionPriceTv).setTextColor(menuController.brandColor)
        itemView.findViewById<AppCompatTextView>(R.id.propositionOldPriceTv).setTextColor(menuController.brandColor)
    }

    private fun setupDiscountProductBadge(product: AdditionalProduct) {
        itemView.findViewById<CardView>(R.id.discountBadgeView).visibleIf(product.isDiscounted)
        // The text is set even when the badge is hidden; a discount of 15 shows as "15", with no
        // unit added here.
        itemView.findViewById<AppCompatTextView>(R.id.discountTextView).text = "${product.discount}"
    }
}
