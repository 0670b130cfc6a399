/*
 * Shows one day of a date strip as a Groupie row: the day-of-month number, a weekday label taken
 * from a string array, and a highlighted background when the day is selected. Setting isSelected
 * asks Groupie to redraw the row, and bind reads the flag each time it runs.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar.view.violet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemBookingCalendarVioletDateBinding
import com.xwray.groupie.viewbinding.BindableItem
import org.joda.time.LocalDate

/**
 * As a data class, equality and hashCode use only date, so two items for the same day compare
 * equal whatever their selection.
 */
data class VioletDateItem(
    val date: LocalDate
): BindableItem<ItemBookingCalendarVioletDateBinding>() {

    var isSelected: Boolean = false
        set(value) {
            notifyChanged()
            field = value
        }

    constructor(date: LocalDate, selected: Boolean) : this(date) {
        isSelected = selected
    }

    override fun bind(viewBinding: ItemBookingCalendarVioletDateBinding, position: Int) {
        viewBinding.apply {
            // The else branch resets the background to transparent so a recycled row does not keep
            // an earlier selection highlight.
            root.background = if (isSelected) ContextCompat.getDrawable(root.context, R.drawable.bg_violet_booking_date) else ColorDrawable(Color.TRANSPARENT)
            textViewDate.text = date.dayOfMonth.toString()
            // Joda dayOfWeek runs from 1 (Monday) to 7 (Sunday), so subtracting one gives indices
            // 0 to 6; a Wednesday, value 3, reads entry 2. The array needs at least seven entries
            // in Monday-first order.
            textViewDayOfWeek.text = root.resources.getStringArray(R.array.violet_days_of_week)[date.dayOfWeek - 1]

        }
    }

    override fun initializeViewBinding(view: View): ItemBookingCalendarVioletDateBinding {
        return ItemBookingCalendarVioletDateBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_booking_calendar_violet_date
    }
}
