/*
 * Blank separator row in a Groupie list: only the layout is inflated and bound, since the row
 * carries no data.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedDividerBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedDividerItem : BindableItem<ItemVioletFeedDividerBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_divider
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedDividerBinding {
        return ItemVioletFeedDividerBinding.bind(view)
    }

    /**
     * Nothing to set per position; the layout alone draws the divider.
     */
    override fun bind(viewBinding: ItemVioletFeedDividerBinding, position: Int) = Unit
}
