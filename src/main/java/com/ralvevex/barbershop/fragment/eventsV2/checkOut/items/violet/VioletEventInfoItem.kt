/*
 * Shows the event's preformatted text. It is tagged insetType 23, so it gets a 16dp top inset from
 * the checkout decorator.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut.items.violet

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventInfoBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventInfoItem(private val eventInfoText: Spanned) :
    BindableItem<ItemVioletEventInfoBinding>() {

    init {
        extras["insetType"] = 23
    }

    override fun bind(viewBinding: ItemVioletEventInfoBinding, position: Int) {
        viewBinding.tv.text = eventInfoText
    }

    override fun initializeViewBinding(view: View): ItemVioletEventInfoBinding =
            ItemVioletEventInfoBinding.bind(view)

    /**
     * Any two event info items are treated as the same row, so changed text makes Groupie rebind
     * the row in place instead of replacing it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletEventInfoItem

    override fun hasSameContentAs(other: Item<*>) = other is VioletEventInfoItem
            && other.eventInfoText == eventInfoText

    override fun getLayout() = R.layout.item_violet_event_info
}
