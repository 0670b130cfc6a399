/*
 * A Groupie row holding Apply and Clear buttons styled with brandColor. Click listeners are wired
 * once per view holder and call the optional callbacks, doing nothing when a callback is null. For
 * diffing, every instance of this class is treated as the same unchanged row.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList.items

import android.content.res.ColorStateList
import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemNewFeedButtonsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class NewFeedFilterButtonsItem(
    private val onApplyClicked: (() -> Unit)? = null,
    private val onClearClicked: (() -> Unit)? = null,
    private val brandColor: Int
) : BindableItem<ItemNewFeedButtonsBinding>() {

    override fun bind(viewBinding: ItemNewFeedButtonsBinding, position: Int) {
        with(viewBinding) {
            btnApply.backgroundTintList = ColorStateList.valueOf(brandColor)
            with(btnClear) {
                strokeColor = ColorStateList.valueOf(brandColor)
                setTextColor(ColorStateList.valueOf(brandColor))
                rippleColor = ColorStateList.valueOf(brandColor)
            }
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemNewFeedButtonsBinding> {
        // These listeners capture this item's callbacks, so a holder reused for another instance
        // keeps calling the first item's callbacks.
        return super.createViewHolder(itemView).also { viewHolder ->
            viewHolder.binding.btnApply.setOnClickListener { onApplyClicked?.invoke() }
            viewHolder.binding.btnClear.setOnClickListener { onClearClicked?.invoke() }
        }
    }

    /**
     * Both checks only test the type, so a replacement instance with a different brandColor or
     * different callbacks is not rebound, and the old colors and listeners stay in place.
     */
    override fun isSameAs(other: Item<*>) = other is NewFeedFilterButtonsItem

    override fun hasSameContentAs(other: Item<*>) = other is NewFeedFilterButtonsItem

    override fun initializeViewBinding(view: View) = ItemNewFeedButtonsBinding.bind(view)

    override fun getLayout() = R.layout.item_new_feed_buttons
}
