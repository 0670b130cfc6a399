package com.ralvevex.barbershop.fragment.feedV2.search

import android.content.res.ColorStateList
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedRecentSearchBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedRecentSearchItem(
    val text: String,
    private val onArrowClick: ((String) -> Unit)? = null,
    brandColor: Int
) : BindableItem<ItemNewFeedRecentSearchBinding>() {

    /**
     * The tint is built once per item, so every bind reuses the same ColorStateList instead of
     * allocating a new one.
     */
    private val brandStateList = ColorStateList.valueOf(brandColor)

    override fun bind(viewBinding: ItemNewFeedRecentSearchBinding, position: Int) {
        viewBinding.tv.text = text

        viewBinding.btnArrow.iconTint = brandStateList
        viewBinding.btnArrow.rippleColor = brandStateList
        viewBinding.btnArrow.setOnClickListener { onArrowClick?.invoke(text) }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedRecentSearchBinding> {
        val viewHolder = super.createViewHolder(itemView)
        // The listener is attached when the view holder is created and replaced on every bind, so
        // clicks forward the bound row's query; with no callback a click does nothing.
        viewHolder.binding.btnArrow.setOnClickListener { onArrowClick?.invoke(text) }
        return viewHolder
    }

    override fun initializeViewBinding(view: View) = ItemNewFeedRecentSearchBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed_recent_search
}
