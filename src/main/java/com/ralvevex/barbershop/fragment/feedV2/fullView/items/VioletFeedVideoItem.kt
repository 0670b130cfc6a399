/*
 * Groupie row that plays one video by loading its URL into the root WebView each time the row is
 * bound.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedVideoBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedVideoItem(
    private val videoUrl: String
) : BindableItem<ItemVioletFeedVideoBinding>() {

    /**
     * JavaScript is switched on before loadUrl, so the setting is already in place for the page
     * being loaded.
     */
    override fun bind(viewBinding: ItemVioletFeedVideoBinding, position: Int) {
        with(viewBinding.root) {
            settings.javaScriptEnabled = true
            loadUrl(videoUrl)
        }
    }

    override fun getLayout(): Int = R.layout.item_violet_feed_video

    override fun initializeViewBinding(view: View) = ItemVioletFeedVideoBinding.bind(view)

    /**
     * Any two instances count as the same row, so a changed URL rebinds the existing row instead
     * of replacing it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletFeedVideoItem

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is VioletFeedVideoItem && other.videoUrl == videoUrl
}
