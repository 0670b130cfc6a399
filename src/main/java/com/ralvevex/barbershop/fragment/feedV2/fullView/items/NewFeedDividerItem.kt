/*
 * Draws a divider row in the feed. bind sets nothing, so the row stays as the layout defines it,
 * and insetType 15 makes the decorator add its dp8 offset above and below.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedDividerItem : BindableItem<ItemNewFeedDividerBinding>() {

    init {
        extras["insetType"] = 15
    }

    override fun bind(viewBinding: ItemNewFeedDividerBinding, position: Int) {
//  do nothing
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_divider
    }

    override fun initializeViewBinding(view: View): ItemNewFeedDividerBinding {
        return ItemNewFeedDividerBinding.bind(view)
    }
}
