/*
 * Binds one day cell of the calendar grid: the day text, an event mark drawable shown below the
 * text when hasEvents is true, and a highlight background when isCurrent is true. A null dayText
 * is shown as an empty cell. The span of spanCount / 7 puts seven cells on each row of the grid.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarDayBinding
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarDayItem(
    private val dayText: String? = null,
    private val isCurrent: Boolean = false,
    private val hasEvents: Boolean = false
) : BindableItem<ItemVioletCalendarDayBinding>() {

    /**
     * A recycled view has its drawable and background set or cleared here, so marks from an
     * earlier day do not remain.
     */
    override fun bind(viewBinding: ItemVioletCalendarDayBinding, position: Int) = viewBinding.root.run {
        text = dayText ?: ""
        if (hasEvents) {
            // The mark goes in the bottom compound-drawable slot, so it sits under the day number.
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_violet_event_calendar_mark)
            )
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // Passing 0 to setBackgroundResource removes the background.
        if (isCurrent) setBackgroundResource(R.drawable.bg_violet_event_calendar_current) else setBackgroundResource(0)
    }

    override fun getLayout() = R.layout.item_violet_calendar_day

    /**
     * With a spanCount of 7 each cell takes 1 span, and with 14 it takes 2; a spanCount below 7
     * yields 0.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount / 7

    override fun initializeViewBinding(view: View) = ItemVioletCalendarDayBinding.bind(view)
}
