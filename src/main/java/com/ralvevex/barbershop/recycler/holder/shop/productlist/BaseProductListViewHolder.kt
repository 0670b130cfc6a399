/*
 * Base for product list rows: it owns the discount badge, and subclasses call bind through super
 * to refresh it.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productlist

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.app13166.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.visible

abstract class BaseProductListViewHolder(
    itemView: View,
    val menuController: MenuController
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once when the holder is created. Every layout used with a subclass must contain
     * this id.
     */
    private val discountBadgeView: TextView = itemView.findViewById(R.id.discountBadgeView)

    open fun bind(model: ProductModel) {
        setDiscountBadge(model, discountBadgeView)
    }

    /**
     * Products with dimensions take the badge from their first dimension only; others use the
     * product's own discount. For example, a discount of 15.7 is cut to 15 by toInt before
     * formatting.
     */
    private fun setDiscountBadge(model: ProductModel, discountBadgeView: TextView) {
        if (model.hasAnyDimension) {
            // Dimensions can still be null or empty here. Then firstDimension is null and the
            // badge is hidden.
            val firstDimension: Dimension? = model.dimensions?.firstOrNull()
            if (firstDimension != null && firstDimension.isDiscounted) {
                val discount = firstDimension.discount.toInt()
                showDiscountView(discount, discountBadgeView)
            } else {
                discountBadgeView.gone()
            }
        } else {
            if (model.isDiscounted) {
                val discount = model.discount.toInt()
                showDiscountView(discount, discountBadgeView)
            } else {
                discountBadgeView.gone()
            }
        }
    }

    private fun showDiscountView(discount: Int, discountBadgeView: TextView) {
        // Shown again on every discounted bind, because a recycled holder may have hidden the
        // badge before.
        discountBadgeView.visible()
        val text = discountBadgeView.context.getString(
            com.ralvevex.barbershop.R.string.DISCOUNT_BADGE_PLACEHOLDER, discount
        )
        discountBadgeView.text = text
    }

}
