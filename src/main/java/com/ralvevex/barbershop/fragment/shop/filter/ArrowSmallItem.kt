/*
 * Groupie list row that only inflates a fixed small arrow layout. It carries no data, so bind
 * leaves the view exactly as inflated.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionArrowSmallBinding
import com.xwray.groupie.viewbinding.BindableItem

class ArrowSmallItem : BindableItem<ItemFashionArrowSmallBinding>() {
    override fun getLayout(): Int = R.layout.item_fashion_arrow_small
    override fun bind(viewBinding: ItemFashionArrowSmallBinding, position: Int) {}

    override fun initializeViewBinding(view: View): ItemFashionArrowSmallBinding =
        ItemFashionArrowSmallBinding.bind(view)
}
