/*
 * Groupie item that shows a Spanned description as the text of its layout root. Its insetType of
 * 19 makes VioletSingleEventDecorator give it top and side offsets but no bottom one.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventDescriptionBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletEventDescriptionItem(private val description: Spanned): BindableItem<ItemVioletEventDescriptionBinding>() {

    init {
        extras["insetType"] = 19
    }

    override fun bind(viewBinding: ItemVioletEventDescriptionBinding, position: Int) = with(viewBinding) {
        root.text = description
    }

    /**
     * Any two description items count as the same row, so a changed description is rebound in
     * place rather than removed and reinserted.
     */
    override fun isSameAs(other: Item<*>) = other is VioletEventDescriptionItem

    /**
     * Spanned values are compared with equals; a different item type gives null, which is not
     * equal.
     */
    override fun hasSameContentAs(other: Item<*>) = (other as? VioletEventDescriptionItem)?.description == description

    override fun getLayout() = R.layout.item_violet_event_description

    override fun initializeViewBinding(view: View) = ItemVioletEventDescriptionBinding.bind(view)
}
