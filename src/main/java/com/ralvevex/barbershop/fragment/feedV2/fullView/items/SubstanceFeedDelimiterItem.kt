/*
 * Shows a divider row with no content: bind does nothing and the layout supplies the whole view.
 * Any two delimiter items count as the same item with the same content, so the diff never rebinds
 * one in place of another.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedDelimiterBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedDelimiterItem : BindableItem<ItemSubstanceFeedDelimiterBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceFeedDelimiterBinding =
        ItemSubstanceFeedDelimiterBinding.bind(view)

    override fun bind(viewBinding: ItemSubstanceFeedDelimiterBinding, position: Int) = Unit

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedDelimiterItem

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun getLayout(): Int = R.layout.item_substance_feed_delimiter
}
