/*
 * A list row showing one product found by fashion search. It binds the product's first image
 * through Picasso and its name into the row's views.
 */
package com.ralvevex.barbershop.fragment.shop.home

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionProductSearchBinding
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import com.ralvevex.barbershop.util.imageUrl
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionSearchProductItem(val productModel: ProductModel) : BindableItem<ItemFashionProductSearchBinding>() {

    override fun bind(viewBinding: ItemFashionProductSearchBinding, position: Int) {
        // Uses only the first file's image name; with no files, null goes to imageUrl, and the
        // placeholder shows until Picasso finishes loading.
        Picasso.get()
            .load(imageUrl(productModel.files.firstOrNull()?.imageName))
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.ivProduct)
        // The name is set at once, while the image may arrive later.
        viewBinding.tvProduct.text = productModel.name
    }

    override fun getLayout(): Int = R.layout.item_fashion_product_search

    override fun initializeViewBinding(view: View): ItemFashionProductSearchBinding =
        ItemFashionProductSearchBinding.bind(view)
}
