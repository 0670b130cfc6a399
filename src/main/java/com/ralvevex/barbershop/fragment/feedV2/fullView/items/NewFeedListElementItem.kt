/*
 * Shows one entry of a list as a text view and turns the text's HTML markup into styled text on
 * each bind. It sets no insetType, so the feed decorator gives it only side offsets.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import androidx.core.text.HtmlCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedListElementBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedListElementItem(
    private val text: String
) : BindableItem<ItemNewFeedListElementBinding>() {

    override fun bind(viewBinding: ItemNewFeedListElementBinding, position: Int) {
        viewBinding.root.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_list_element
    }

    override fun initializeViewBinding(view: View): ItemNewFeedListElementBinding {
        return ItemNewFeedListElementBinding.bind(view)
    }
}
