/*
 * Groupie row showing one image from a URL string: bind has Picasso load imageUrl into the
 * binding's root view, showing img_placeholder while the load runs and img_error if it fails,
 * while getLayout and initializeViewBinding supply and bind the row layout.
 */
package com.ralvevex.barbershop.fragment.feedV2.create.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedAddImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedAddImageItem(
    private val imageUrl: String?
) : BindableItem<ItemNewFeedAddImageBinding>() {

    override fun bind(viewBinding: ItemNewFeedAddImageBinding, position: Int) {
        Picasso.get()
            .load(this.imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .error(R.drawable.img_error)
            .into(viewBinding.root)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_add_image
    }

    override fun initializeViewBinding(view: View): ItemNewFeedAddImageBinding {
        return ItemNewFeedAddImageBinding.bind(view)
    }
}
