package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedVideoBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Video block of a post in the New template: the hosting site's embed page in a WebView.
 */
class NewFeedVideoItem(
    private val embedUrl: String
) : BindableItem<ItemNewFeedVideoBinding>() {

    init {
        // Read by NewFeedFullViewDecorator: 12dp above and below.
        extras["insetType"] = 12
    }

    override fun bind(viewBinding: ItemNewFeedVideoBinding, position: Int) {
        with(viewBinding.root) {
            // JavaScript is switched on before loading so the page's script-driven player can run.
            settings.javaScriptEnabled = true
            // This loads again on every bind, even when a row is rebound with the same URL.
            loadUrl(embedUrl)
        }
    }

    override fun getLayout(): Int = R.layout.item_new_feed_video

    override fun initializeViewBinding(view: View) = ItemNewFeedVideoBinding.bind(view)

    /**
     * The URL alone is the identity, so the diff leaves a row with an unchanged URL as it is.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is NewFeedVideoItem && other.embedUrl == embedUrl

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is NewFeedVideoItem && other.embedUrl == embedUrl
}
