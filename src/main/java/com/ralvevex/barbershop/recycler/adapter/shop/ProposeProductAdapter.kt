/*
 * Lists additional products using a view holder that the menu controller's shop template creates.
 * After each bind, it recolours both price texts with the brand colour.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.barbershop.recycler.holder.shop.productpropose.BaseProposeProductViewHolder

class ProposeProductAdapter(
    private val menuController: MenuController
) : RecyclerView.Adapter<BaseProposeProductViewHolder>() {
    private val products = ArrayList<AdditionalProduct>()

    /**
     * This replaces the whole contents rather than appending. The items are copied into the
     * adapter's own list, so later changes to the caller's list do not show here.
     */
    fun addAll(additionalProducts: List<AdditionalProduct>) {
        products.clear()
        products.addAll(additionalProducts)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProposeProductViewHolder {
        return menuController.shopTemplate
            .getProposeProductViewHolder(LayoutInflater.from(parent.context), parent, menuController)
    }

    override fun onBindViewHolder(holder: BaseProposeProductViewHolder, position: Int) {
        holder.bind(products[position])
        with(holder.itemView) {
            // This runs after holder.bind, so the brand colour overrides any colour the holder
            // set. Every layout the template returns must contain both ids, otherwise the call
            // fails on a null view.
            findViewById<AppCompatTextView>(R.id.propositionPriceTv).setTextColor(menuController.brandColor)
            findViewById<AppCompatTextView>(R.id.propositionOldPriceTv).setTextColor(menuController.brandColor)
        }
    }

    override fun getItemCount() = products.size
}
