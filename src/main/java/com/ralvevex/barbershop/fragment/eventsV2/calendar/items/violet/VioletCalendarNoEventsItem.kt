/*
 * Shows a static "no events" row from its layout, with no data bound. Its diff callbacks treat any
 * two instances of this class as the same item with the same content, so replacing one with
 * another causes no change in the list.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarNoEventsBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarNoEventsItem : BindableItem<ItemVioletCalendarNoEventsBinding>() {

    /**
     * This is left empty because the layout has nothing that depends on item data.
     */
    override fun bind(viewBinding: ItemVioletCalendarNoEventsBinding, position: Int) {
    }

    override fun getLayout() = R.layout.item_violet_calendar_no_events

    override fun initializeViewBinding(view: View) = ItemVioletCalendarNoEventsBinding.bind(view)

    override fun isSameAs(other: Item<*>) = other is VioletCalendarNoEventsItem

    override fun hasSameContentAs(other: Item<*>) = other is VioletCalendarNoEventsItem
}
