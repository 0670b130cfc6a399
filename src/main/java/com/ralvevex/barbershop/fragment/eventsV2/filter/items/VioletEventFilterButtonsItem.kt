/*
 * Renders the filter sheet's clear and apply buttons as one Groupie row. Both buttons take the
 * brand color on every bind. Their click listeners are set only once, when the view holder is
 * created, and call the callbacks of the item that created it.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter.items

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventFilterButtonsBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class VioletEventFilterButtonsItem(
    private val onClearClick: () -> Unit,
    private val onApplyClick: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemVioletEventFilterButtonsBinding>() {

    override fun bind(viewBinding: ItemVioletEventFilterButtonsBinding, position: Int) {
        with(viewBinding) {
            btnClear.setBackgroundColor(brandColor)
            btnApply.setBackgroundColor(brandColor)
        }
    }

    override fun initializeViewBinding(view: View): ItemVioletEventFilterButtonsBinding {
        return ItemVioletEventFilterButtonsBinding.bind(view)
    }

    /**
     * Click listeners are set here rather than in bind, so a recycled view holder keeps the
     * callbacks of the item that first built it.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVioletEventFilterButtonsBinding> {
        val binding = initializeViewBinding(itemView)
        with(binding) {
            btnClear.setOnClickListener { onClearClick() }
            btnApply.setOnClickListener { onApplyClick() }
        }
        return GroupieViewHolder(binding)
    }

    override fun getLayout(): Int = R.layout.item_violet_event_filter_buttons
}
