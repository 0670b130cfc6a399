/*
 * Renders product list items with the violet layout through the essential product holder, which
 * gets the menu controller when it is created.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.shop.productlist.EssentialProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class VioletProductAdapter(private val menuController: MenuController)
    : FilterableProductsListAdapter<EssentialProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EssentialProductViewHolder {
        return EssentialProductViewHolder(parent.inflate(R.layout.item_product_violet), menuController)
    }

    override fun onBindViewHolder(holder: EssentialProductViewHolder, position: Int) {
        // getItem comes from the base adapter, and the holder draws the item alone.
        holder.bind(getItem(position))
    }

}
