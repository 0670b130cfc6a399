/*
 * Renders product list items with the substance layout. Each holder gets the menu controller when
 * it is created, so binding only passes the item.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.shop.productlist.SubstanceProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class SubstanceProductAdapter(private val menuController: MenuController)
    : FilterableProductsListAdapter<SubstanceProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstanceProductViewHolder {
        return SubstanceProductViewHolder(parent.inflate(R.layout.item_product_substance), menuController)
    }

    override fun onBindViewHolder(holder: SubstanceProductViewHolder, position: Int) {
        // getItem comes from the base adapter, so position indexes whatever list that base
        // currently holds.
        holder.bind(getItem(position))
    }

}
