/*
 * Shows a link preview row. Picasso loads imageUrl into the image view, and the text view gets
 * linkText as given, so any spans it carries are kept.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedLinkBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedLinkItem(
    private val imageUrl: String?,
    private val linkText: Spanned
) : BindableItem<ItemNewFeedLinkBinding>() {

    init {
        // The decorator has no branch for 16, so this row gets only side offsets.
        extras["insetType"] = 16
    }

    override fun bind(viewBinding: ItemNewFeedLinkBinding, position: Int) {
        Picasso.get().load(imageUrl).into(viewBinding.iv)
        viewBinding.tv.text = linkText
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_link
    }

    override fun initializeViewBinding(view: View): ItemNewFeedLinkBinding {
        return ItemNewFeedLinkBinding.bind(view)
    }
}
