/*
 * Binds a month cell that shows the short month name in the default locale, for example "Jan" for
 * Month.JANUARY under an English locale. Each cell spans a quarter of the row, so four months fit
 * on a line.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarMonthBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class VioletCalendarMonthItem(
    val month: Month
) : BindableItem<ItemVioletCalendarMonthBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarMonthBinding, position: Int) = viewBinding.root.run {
        text = month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    override fun getLayout() = R.layout.item_violet_calendar_month

    /**
     * With a spanCount of 12 each month takes 3 spans.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 4

    override fun initializeViewBinding(view: View) = ItemVioletCalendarMonthBinding.bind(view)
}
