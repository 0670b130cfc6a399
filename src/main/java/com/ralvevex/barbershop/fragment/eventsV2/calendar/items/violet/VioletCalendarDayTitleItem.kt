/*
 * Binds a single weekday header cell that shows dayText, sized to one seventh of the grid row.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarDayTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarDayTitleItem(
    private val dayText: String
) : BindableItem<ItemVioletCalendarDayTitleBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarDayTitleBinding, position: Int) = viewBinding.root.run {
        text = dayText
    }

    override fun getLayout() = R.layout.item_violet_calendar_day_title

    /**
     * This matches the day cells' span, so header and day columns line up; a spanCount of 14 gives
     * 2.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 7

    override fun initializeViewBinding(view: View) = ItemVioletCalendarDayTitleBinding.bind(view)
}
