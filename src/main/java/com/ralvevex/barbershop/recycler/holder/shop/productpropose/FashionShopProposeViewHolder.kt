/*
 * Catalog holder for a proposed product that does not extend the base holder. It uses view binding
 * and Picasso directly and takes the currency from its caller. bind loads the image of the
 * product's first file, writes the name, and formats the price from the product as a discountable
 * value.
 */
package com.ralvevex.barbershop.recycler.holder.shop.productpropose

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionShopProposeBinding
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.util.formatPrice
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso

/**
 * Holds product representation for catalog.
 */
class FashionShopProposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binding resolves the views once per holder, so bind only assigns values.
     */
    private val binding: ItemFashionShopProposeBinding = ItemFashionShopProposeBinding.bind(itemView)

    fun bind(product: AdditionalProduct, currency: Currency) {
        with(binding) {
            Picasso.get()
                .load(imageUrl(product.files?.firstOrNull()?.imageName))
                .placeholder(R.drawable.img_placeholder)
                .into(ivProduct)
            tvName.text = product.productName
            tvPrice.text = formatPrice(currency, discountable = product)
        }
    }
}
