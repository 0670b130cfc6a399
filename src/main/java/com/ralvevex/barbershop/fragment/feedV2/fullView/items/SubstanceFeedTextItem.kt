/*
 * Shows a block of styled text in a row whose root view is the text view. Any two text items
 * occupy the same slot. Their content counts as equal when the Spanned values are equal by equals,
 * so the row is rebound only when that check fails.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedTextItem(
    private val itemText: Spanned
) : BindableItem<ItemSubstanceFeedTextBinding>() {

    override fun bind(viewBinding: ItemSubstanceFeedTextBinding, position: Int) =
        with(viewBinding.root) { text = itemText }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedTextBinding =
        ItemSubstanceFeedTextBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedTextItem

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is SubstanceFeedTextItem && other.itemText == itemText

    override fun getLayout(): Int = R.layout.item_substance_feed_text
}
