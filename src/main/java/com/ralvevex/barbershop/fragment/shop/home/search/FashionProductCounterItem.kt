/*
 * Groupie row showing a formatted product count from the fashion_search_count string resource,
 * stretched across the whole grid row.
 */
package com.ralvevex.barbershop.fragment.shop.home.search

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionProductCounterBinding
import com.xwray.groupie.viewbinding.BindableItem

class FashionProductCounterItem(private val count: Int): BindableItem<ItemFashionProductCounterBinding>() {

    override fun bind(viewBinding: ItemFashionProductCounterBinding, position: Int) {
        viewBinding.tvProductCount.apply {
            text = context.getString(R.string.fashion_search_count, count)
        }
    }

    override fun initializeViewBinding(view: View) = ItemFashionProductCounterBinding.bind(view)

    override fun getLayout() = R.layout.item_fashion_product_counter

    /**
     * Returns the full span count, e.g. 2 in a two-column grid, so no product cell shares this
     * row.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount
}
