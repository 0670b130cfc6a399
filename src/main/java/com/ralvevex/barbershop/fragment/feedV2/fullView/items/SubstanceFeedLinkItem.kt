/*
 * Shows a link preview row that pairs a thumbnail loaded by Picasso with styled link text, and
 * both are set on every bind. It does not override isSameAs or hasSameContentAs, so Groupie's
 * defaults apply.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedLinkBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedLinkItem(
    private val imageUrl: String?,
    private val linkText: Spanned
) : BindableItem<ItemSubstanceFeedLinkBinding>() {

    override fun bind(viewBinding: ItemSubstanceFeedLinkBinding, position: Int) {
        Picasso.get().load(imageUrl).into(viewBinding.iv)
        viewBinding.tv.text = linkText
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedLinkBinding =
        ItemSubstanceFeedLinkBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_substance_feed_link
}
