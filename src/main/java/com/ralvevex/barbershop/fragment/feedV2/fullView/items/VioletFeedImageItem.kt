/*
 * Shows a single image in a Groupie list by loading imageUrl with Picasso. Any two image items
 * count as the same row, and only the URL is compared as content, so a changed URL triggers a
 * rebind.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedImageItem(private val imageUrl: String?) : BindableItem<ItemVioletFeedImageBinding>() {

    override fun bind(viewBinding: ItemVioletFeedImageBinding, position: Int) {
        // The binding root itself is the image view. No placeholder or error drawable is set,
        // unlike the author and video items.
        Picasso.get().load(imageUrl).into(viewBinding.root)
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedImageBinding {
        return ItemVioletFeedImageBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFeedImageItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletFeedImageItem && other.imageUrl == imageUrl
    }

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_image
    }
}
