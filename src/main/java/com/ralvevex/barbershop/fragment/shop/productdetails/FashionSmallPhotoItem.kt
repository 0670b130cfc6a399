/*
 * Describes one small photo row in a Groupie list and loads the given URL into the row's root view
 * with Picasso, showing a placeholder until the image arrives.
 */
package com.ralvevex.barbershop.fragment.shop.productdetails

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemFashionSmallPhotoBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class FashionSmallPhotoItem(val url: String?)
    : BindableItem<ItemFashionSmallPhotoBinding>() {

    override fun getLayout(): Int = R.layout.item_fashion_small_photo

    /**
     * The binding is made from the view inflated from getLayout, so both must refer to the same
     * layout.
     */
    override fun initializeViewBinding(view: View) = ItemFashionSmallPhotoBinding.bind(view)

    override fun bind(viewBinding: ItemFashionSmallPhotoBinding, position: Int) {
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.img_placeholder)
                .into(viewBinding.root)
    }
}
