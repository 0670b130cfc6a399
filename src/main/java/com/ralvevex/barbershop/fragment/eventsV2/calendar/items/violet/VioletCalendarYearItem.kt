/*
 * Binds a year cell that shows the numeric year value as plain digits. It spans a quarter of the
 * row, the same as the month cells, so years lay out four to a line.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarYearBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.time.Year

class VioletCalendarYearItem(
    val year: Year
) : BindableItem<ItemVioletCalendarYearBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarYearBinding, position: Int) = viewBinding.root.run {
        text = year.value.toString()
    }

    override fun getLayout() = R.layout.item_violet_calendar_year

    /**
     * With a spanCount of 12 each year takes 3 spans, the same as a month cell.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 4

    override fun initializeViewBinding(view: View) = ItemVioletCalendarYearBinding.bind(view)
}
