/*
 * Groupie item for a fixed small empty layout. It holds no data, and bind does nothing, so every
 * instance renders the same.
 */
package com.ralvevex.barbershop.fragment.shop.filter

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionEmptySmallBinding
import com.xwray.groupie.viewbinding.BindableItem

class EmptyItemSmall : BindableItem<ItemFashionEmptySmallBinding>() {
    override fun getLayout(): Int = R.layout.item_fashion_empty_small
    override fun initializeViewBinding(view: View): ItemFashionEmptySmallBinding =
        ItemFashionEmptySmallBinding.bind(view)

    /**
     * Left empty because the row has no data to put into its views.
     */
    override fun bind(viewBinding: ItemFashionEmptySmallBinding, position: Int) {}
}
