/*
 * Highlights today's date in a MaterialCalendarView by drawing the given drawable as the
 * background of that single day cell.
 */
package com.ralvevex.barbershop.fragment.events.calendar

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Date

class CircleCalendarDecorator(private val icon: Drawable) : DayViewDecorator {

    /**
     * Fixed once when the decorator is built, so a decorator kept past midnight still marks the
     * earlier day.
     */
    private var currentDay = CalendarDay.from(Date())

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == currentDay
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(icon)
    }
}
