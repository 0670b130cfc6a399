/*
 * Row holder for a product affected by a coupon, showing the product name and the amount saved in
 * the caller's currency.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.coupon.DiscountedProductModel
import com.ralvevex.barbershop.util.formatDiscountedPrice
import com.ralvevex.barbershop.util.extension.android.view

class ItemDiscountedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val discountedProductNameTv: TextView by view(R.id.discounted_product_name_tv)
    private val discountedValueTv: TextView by view(R.id.discounted_value_tv)

    fun bind(productModel: DiscountedProductModel, currency: Currency) {
        discountedProductNameTv.text = productModel.name
        // The saving is old price minus new price; for example 30 - 25 gives 5, formatted with the
        // given currency. A new price above the old one would give a negative amount.
        discountedValueTv.text = formatDiscountedPrice(currency, productModel.oldPrice - productModel.newPrice)
    }
}
