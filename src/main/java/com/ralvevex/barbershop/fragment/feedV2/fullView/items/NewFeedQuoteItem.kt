/*
 * Shows a quote as one text row, wrapping quoteText in the text_in_quotes format string at bind
 * time.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedQuoteBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedQuoteItem(
    private val quoteText: String
) : BindableItem<ItemNewFeedQuoteBinding>() {

    init {
        // Shares key 10 with the author row, so it gets the same dp14 top and dp32 bottom offsets.
        this.extras["insetType"] = 10
    }

    override fun bind(viewBinding: ItemNewFeedQuoteBinding, position: Int) {
        viewBinding.root.text =
            viewBinding.root.context.getString(R.string.text_in_quotes, quoteText)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_quote
    }

    override fun initializeViewBinding(view: View): ItemNewFeedQuoteBinding {
        return ItemNewFeedQuoteBinding.bind(view)
    }
}
