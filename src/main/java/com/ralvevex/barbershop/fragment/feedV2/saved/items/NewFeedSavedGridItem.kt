/*
 * Groupie item that shows a saved feed entry as a grid cell: bind loads the entry's image with
 * Picasso and shows its comment count, while the two comparison methods let Groupie's diffing
 * decide whether a cell matches an old one and whether it must be rebound.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedGridBinding
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedSavedGridItem(
    val feed: SavedFeedResponse
) : BindableItem<ItemNewFeedGridBinding>() {

    override fun getLayout(): Int = R.layout.item_new_feed_grid

    override fun bind(viewBinding: ItemNewFeedGridBinding, position: Int) {
        Picasso.get().load(feed.imageUrl).into(viewBinding.iv)
        viewBinding.tvComments.text = feed.commentCount.toString()
    }

    override fun initializeViewBinding(view: View): ItemNewFeedGridBinding {
        return ItemNewFeedGridBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedSavedGridItem && other.feed == feed

    /**
     * Content is the same only when the feed objects are equal and the image URL and comment count
     * also match, so a changed count forces a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return if (other is NewFeedSavedGridItem) {
            other.feed == feed
                    && other.feed.imageUrl == feed.imageUrl
                    && other.feed.commentCount == feed.commentCount
        } else {
            false
        }
    }
}
