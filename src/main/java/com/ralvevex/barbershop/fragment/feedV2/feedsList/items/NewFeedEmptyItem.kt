/*
 * A Groupie row with a single reset button. Each bind tints the button's text, stroke and ripple
 * with brandColor. The click listener is attached only once, when the view holder is created, and
 * it forwards to onResetClick. The layout and its view binding are fixed to item_new_feed_empty.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedEmptyBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedEmptyItem(
    private val onResetClick: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemNewFeedEmptyBinding>() {

    override fun bind(viewBinding: ItemNewFeedEmptyBinding, position: Int) {
        with(viewBinding) {
            with(btbResetSearch) {
                val brandStateList = ColorStateList.valueOf(brandColor)
                setTextColor(brandColor)
                strokeColor = brandStateList
                rippleColor = brandStateList
            }
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedEmptyBinding> {
        // The listener is set once per holder rather than on each bind, so it keeps calling the
        // onResetClick of the item that created the holder.
        return super.createViewHolder(itemView).also {
            it.binding.btbResetSearch.setOnClickListener { onResetClick() }
        }
    }

    override fun initializeViewBinding(view: View) = ItemNewFeedEmptyBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed_empty
}
