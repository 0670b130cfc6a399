/*
 * Draws a quote row whose root text view gets a left-to-right gradient background and the quote
 * wrapped by the text_in_quotes string format. Both are rebuilt on every bind. Diffing treats any
 * two quote items as one slot and compares only the quote text.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceFeedQuoteBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceFeedQuoteItem(
        private val gradient: IntArray,
        private val quoteText: String?
) : BindableItem<ItemSubstanceFeedQuoteBinding>() {

    override fun bind(viewBinding: ItemSubstanceFeedQuoteBinding, position: Int) =
            with(viewBinding.root) {
                // A new drawable is made on each bind, and the array's colors are spread from left
                // to right in order.
                background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradient)
                text = context.getString(R.string.text_in_quotes, quoteText)
            }

    override fun initializeViewBinding(view: View): ItemSubstanceFeedQuoteBinding =
            ItemSubstanceFeedQuoteBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is SubstanceFeedQuoteItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SubstanceFeedQuoteItem && other.quoteText == quoteText
    }

    override fun getLayout(): Int = R.layout.item_substance_feed_quote
}
