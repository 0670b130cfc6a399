/*
 * Shows products in a fixed layout, while the product list, filtering and item count come from
 * FilterableProductsListAdapter.
 */
package com.ralvevex.barbershop.recycler.adapter.shop

import android.view.ViewGroup
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.holder.shop.productlist.EssentialProductViewHolder
import com.ralvevex.barbershop.util.extension.android.inflate

class BlueberryProductAdapter(
    private val menuController: MenuController
) : FilterableProductsListAdapter<EssentialProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EssentialProductViewHolder {
        return EssentialProductViewHolder(parent.inflate(R.layout.item_product_blueberry), menuController)
    }

    override fun onBindViewHolder(holder: EssentialProductViewHolder, position: Int) {
        // getItem reads the filtered list, so position indexes the rows left after filtering, not
        // the full list.
        holder.bind(getItem(position))
    }
}
