/*
 * Shows a filter section header: a title from a string resource and an arrow tinted one solid
 * colour. Identity and content both compare stringId alone, so two rows with the same title
 * resource count as the same, unchanged row.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters.items

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedTitleBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class NewFeedFilterTitleItem(
    private val stringId: Int,
    private val arrowColor: Int
) : BindableItem<ItemNewFeedTitleBinding>() {
    override fun bind(viewBinding: ItemNewFeedTitleBinding, position: Int) {
        viewBinding.tvTitle.setText(stringId)
        // valueOf gives the arrow one tint for every view state.
        viewBinding.iv.imageTintList = ColorStateList.valueOf(arrowColor)
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is NewFeedFilterTitleItem && other.stringId == stringId

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is NewFeedFilterTitleItem && other.stringId == stringId

    override fun initializeViewBinding(view: View): ItemNewFeedTitleBinding {
        return ItemNewFeedTitleBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_new_feed_title
}
