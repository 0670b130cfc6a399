package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

class EventCalendarView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : MaterialCalendarView(context, attrs) {

    // Every tap reports the date as selected, even when tapping an already selected date.
    override fun onDateClicked(date: CalendarDay, nowSelected: Boolean) {
        dispatchOnDateSelected(date, true)
    }

}
