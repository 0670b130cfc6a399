/*
 * Shows a fixed "no events found" row. Any two instances count as the same row with the same
 * content, so a list diff never rebinds it. bind is empty because the layout shows nothing that
 * depends on data.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list.items.violet

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletNoEventsFoundBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletNoEventsItem : BindableItem<ItemVioletNoEventsFoundBinding>() {

    override fun getLayout(): Int = R.layout.item_violet_no_events_found

    override fun initializeViewBinding(view: View): ItemVioletNoEventsFoundBinding {
        return ItemVioletNoEventsFoundBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean = other is VioletNoEventsItem

    /**
     * With no fields to compare, content equality is the same as the type check.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun bind(viewBinding: ItemVioletNoEventsFoundBinding, position: Int) {
    }
}
