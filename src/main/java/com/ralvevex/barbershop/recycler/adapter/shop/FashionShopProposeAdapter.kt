/*
 * Shows recommended products in a fixed layout, with prices bound using the currency fixed at
 * construction. Tapping a row passes that product's id, not its position, to the optional click
 * listener.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.FashionShopProposeViewHolder

class FashionShopProposeAdapter(
    private val currency: Currency
) : RecyclerView.Adapter<FashionShopProposeViewHolder>() {

    private val recommendedProducts = mutableListOf<AdditionalProduct>()
    /**
     * Nullable and read only when a row is tapped, so it can be set after binding; while it is
     * null, taps do nothing.
     */
    var itemClickListener: ((Int) -> Unit)? = null

    /**
     * Replaces every product and redraws all rows.
     */
    fun setProposedProducts(newItems: Collection<AdditionalProduct>) {
        recommendedProducts.clear()
        recommendedProducts.addAll(newItems)
        notifyDataSetChanged()
    }

    private fun getItem(position: Int) = recommendedProducts[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FashionShopProposeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fashion_shop_propose, parent, false)
        return FashionShopProposeViewHolder(view)
    }

    override fun onBindViewHolder(holder: FashionShopProposeViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product, currency)
        // The product is captured at bind time, so the id reported is the one this row was last
        // bound with.
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(product.productId)
        }
    }

    override fun getItemCount(): Int = recommendedProducts.size

    /**
     * Same effect as assigning itemClickListener directly.
     */
    fun setOnItemClick(listener: (productId: Int) -> Unit) {
        this.itemClickListener = listener
    }
}
