/*
 * A static list row for the fashion search header, rendered through Groupie with view binding.
 */
package com.ralvevex.barbershop.fragment.shop.home

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSearchHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class FashionSearchHeaderItem : BindableItem<ItemFashionSearchHeaderBinding>() {

    /**
     * Left empty because the row shows only its layout and needs no data.
     */
    override fun bind(viewBinding: ItemFashionSearchHeaderBinding, position: Int) { }

    override fun getLayout(): Int = R.layout.item_fashion_search_header

    override fun initializeViewBinding(view: View): ItemFashionSearchHeaderBinding =
        ItemFashionSearchHeaderBinding.bind(view)
}
