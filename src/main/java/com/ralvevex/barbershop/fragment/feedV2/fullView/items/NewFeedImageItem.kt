/*
 * Shows a single picture from a feed post as a list item. Picasso loads imageUrl straight into the
 * root view, so that view must be an ImageView.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedImageItem(
    private val imageUrl: String?
) : BindableItem<ItemNewFeedImageBinding>() {

    init {
        // Key 13 gets the decorator's dp12 offset above and below.
        extras["insetType"] = 13
    }

    override fun bind(viewBinding: ItemNewFeedImageBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.img_placeholder)
            .into(viewBinding.root)
    }

    override fun initializeViewBinding(view: View): ItemNewFeedImageBinding {
        return ItemNewFeedImageBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_image
    }
}
