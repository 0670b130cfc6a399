package com.ralvevex.barbershop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.ralvevex.barbershop.util.applyFontToTextView

class EventCalendarView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : MaterialCalendarView(context, attrs) {

    // Every tap reports the date as selected, even when tapping an already selected date.
    override fun onDateClicked(date: CalendarDay, nowSelected: Boolean) {
        dispatchOnDateSelected(date, true)
    }

    // The month title is the TextView in the top bar (its arrows are ImageViews); the font is
    // loaded from the given assets path.
    fun setHeaderTextTypeFace(fontPath: String) {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<LinearLayout>()
                .flatMap { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }
                .filterIsInstance<TextView>()
                .forEach { applyFontToTextView(it, fontPath) }
    }

}
