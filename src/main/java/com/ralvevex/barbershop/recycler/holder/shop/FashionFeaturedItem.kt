/*
 * A Groupie item that shows a featured product's image; Groupie inflates getLayout, wraps the view
 * with initializeViewBinding, then calls bind for each position.
 */
package com.ralvevex.barbershop.recycler.holder.shop

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionFeaturedBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionFeaturedItem(val product: ProductModel) : BindableItem<ItemFashionFeaturedBinding>() {

    override fun bind(viewBinding: ItemFashionFeaturedBinding, position: Int) {
        // Picasso loads the image straight into the root view, showing a placeholder while loading
        // and an error drawable if the load fails.
        Picasso.get()
            .load(product.imageUrl)
            .error(R.drawable.img_error)
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.root)
    }

    override fun initializeViewBinding(view: View): ItemFashionFeaturedBinding {
        return ItemFashionFeaturedBinding.bind(view)
    }

    override fun getLayout(): Int = R.layout.item_fashion_featured
}
