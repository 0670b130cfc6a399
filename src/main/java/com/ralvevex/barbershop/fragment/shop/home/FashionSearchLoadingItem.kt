/*
 * A list row showing a progress spinner while fashion search results load, tinted with a color
 * supplied by the caller.
 */
package com.ralvevex.barbershop.fragment.shop.home

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSearchLoadingBinding
import com.xwray.groupie.viewbinding.BindableItem

class FashionSearchLoadingItem(val color: Int) : BindableItem<ItemFashionSearchLoadingBinding>() {

    override fun bind(viewBinding: ItemFashionSearchLoadingBinding, position: Int) {
        // ColorStateList.valueOf applies the one color to every view state of the indeterminate
        // spinner.
        viewBinding.pb.indeterminateTintList = ColorStateList.valueOf(color)
    }

    /**
     * Returning the whole span count makes the row fill a full grid row, e.g. 2 of 2 spans.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    override fun initializeViewBinding(view: View): ItemFashionSearchLoadingBinding =
        ItemFashionSearchLoadingBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_fashion_search_loading
}
