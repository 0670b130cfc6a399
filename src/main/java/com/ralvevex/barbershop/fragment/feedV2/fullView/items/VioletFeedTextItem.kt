/*
 * Renders a styled paragraph of a feed post as one text row in a Groupie list, with its link spans
 * made tappable. Construction tags extras with insetType 1. Any two text items count as the same
 * row, and spannedText equality decides whether the row is rebound.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedTextBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedTextItem(private val spannedText: Spanned) : BindableItem<ItemVioletFeedTextBinding>() {

    init {
        // The item is tagged at construction, so the value is present before the first bind. The
        // author item uses 2 under the same key.
        extras.put("insetType", 1)
    }

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_text
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return other is VioletFeedTextItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletFeedTextItem && other.spannedText == spannedText
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedTextBinding {
        return ItemVioletFeedTextBinding.bind(view)
    }

    override fun bind(viewBinding: ItemVioletFeedTextBinding, position: Int) {
        viewBinding.root.apply {
            text = spannedText
            // Without LinkMovementMethod, clickable spans in the text would not react to taps. It
            // is set on every bind because the row views are recycled.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
