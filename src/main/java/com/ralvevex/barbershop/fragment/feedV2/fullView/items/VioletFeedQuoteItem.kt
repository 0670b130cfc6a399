/*
 * Shows a quotation as one text row, wrapping quoteText in quote marks.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedQuoteBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedQuoteItem(private val quoteText: String?) : BindableItem<ItemVioletFeedQuoteBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_quote
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedQuoteBinding {
        return ItemVioletFeedQuoteBinding.bind(view)
    }

    override fun bind(viewBinding: ItemVioletFeedQuoteBinding, position: Int) {
        // The text_in_quotes string resource supplies the surrounding marks, with quoteText filled
        // in as its format argument.
        viewBinding.root.text = viewBinding.root.context.getString(R.string.text_in_quotes, quoteText)
    }
}
