/*
 * Binds a title row with titleText that spans the full grid width, so it always sits alone on its
 * row above the grid cells.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarTitleItem(
    private val titleText: String
) : BindableItem<ItemVioletCalendarTitleBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarTitleBinding, position: Int) = viewBinding.root.run {
        text = titleText
    }

    override fun getLayout() = R.layout.item_violet_calendar_title

    /**
     * Returning the whole spanCount forces a line break before and after this item.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount

    override fun initializeViewBinding(view: View) = ItemVioletCalendarTitleBinding.bind(view)
}
