/*
 * Embeds a nested RecyclerView in one row of the outer feed. The inner list shows the items of an
 * adapter that the caller supplies, spaced by a decoration that the caller also supplies.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedListBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedListItem(
    private val decorator: RecyclerView.ItemDecoration,
    private val elementsAdapter: GroupieAdapter
) : BindableItem<ItemNewFeedListBinding>() {

    override fun bind(viewBinding: ItemNewFeedListBinding, position: Int) {
        viewBinding.root.apply {
            // Keeps the inner list from taking part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
            adapter = elementsAdapter
            // Removing the decoration first keeps a rebind of the same view from adding it twice.
            removeItemDecoration(decorator)
            addItemDecoration(decorator)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_new_feed_list
    }

    override fun initializeViewBinding(view: View): ItemNewFeedListBinding {
        return ItemNewFeedListBinding.bind(view)
    }
}
