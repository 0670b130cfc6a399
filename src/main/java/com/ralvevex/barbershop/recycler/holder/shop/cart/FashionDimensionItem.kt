/*
 * Groupie item that shows the name of an option's type in its own text view, using view binding
 * made from the item layout.
 */
package com.ralvevex.barbershop.recycler.holder.shop.cart

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionCartDimensionBinding
import com.ralvevex.barbershop.model.shop.productdetails.option.Option
import com.xwray.groupie.viewbinding.BindableItem

class FashionDimensionItem(private val option: Option): BindableItem<ItemFashionCartDimensionBinding>() {
    override fun bind(viewBinding: ItemFashionCartDimensionBinding, position: Int) {
        viewBinding.tv.text = option.type.name
    }

    override fun initializeViewBinding(view: View): ItemFashionCartDimensionBinding =
        ItemFashionCartDimensionBinding.bind(view)

    /**
     * The layout id returned here is also the one whose view initializeViewBinding binds.
     */
    override fun getLayout(): Int = R.layout.item_fashion_cart_dimension
}
