/*
 * Shows one remote image in the row's root image view, loaded through Picasso. Any two image items
 * are treated as the same slot. Only a changed URL counts as a content change, which triggers a
 * rebind with the new image.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedImageBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedImageItem(
        private val imageUrl: String?
) : BindableItem<ItemSubstanceFeedImageBinding>() {

    override fun bind(viewBinding: ItemSubstanceFeedImageBinding, position: Int) {
        // No placeholder or error drawable is set, unlike the author avatar.
        Picasso.get().load(imageUrl).into(viewBinding.root)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedImageBinding =
            ItemSubstanceFeedImageBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedImageItem

    override fun hasSameContentAs(other: Item<*>): Boolean =
            other is SubstanceFeedImageItem && other.imageUrl == imageUrl

    override fun getLayout(): Int = R.layout.item_substance_feed_image
}
