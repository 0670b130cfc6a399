/*
 * Renders a link preview row: an image loaded by Picasso beside preformatted link text.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedLinkBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedLinkItem(private val imageUrl: String?, private val linkText: Spanned) : BindableItem<ItemVioletFeedLinkBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_link
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedLinkBinding {
        return ItemVioletFeedLinkBinding.bind(view)
    }

    override fun bind(viewBinding: ItemVioletFeedLinkBinding, position: Int) {
        // The image and text are set on every bind, so a recycled row never keeps an earlier
        // item's content.
        Picasso.get().load(imageUrl).into(viewBinding.iv)
        viewBinding.tv.text = linkText
    }
}
