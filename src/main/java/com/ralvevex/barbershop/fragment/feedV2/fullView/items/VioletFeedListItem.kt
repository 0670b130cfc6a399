/*
 * Shows one preformatted list entry as a single text row in a Groupie list.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletFeedListBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletFeedListItem(private val listText: Spanned) : BindableItem<ItemVioletFeedListBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_violet_feed_list
    }

    override fun initializeViewBinding(view: View): ItemVioletFeedListBinding {
        return ItemVioletFeedListBinding.bind(view)
    }

    override fun bind(viewBinding: ItemVioletFeedListBinding, position: Int) {
        // The binding root is the text view, and the Spanned is assigned as is, so its styling
        // spans stay intact.
        viewBinding.root.text = listText
    }
}
