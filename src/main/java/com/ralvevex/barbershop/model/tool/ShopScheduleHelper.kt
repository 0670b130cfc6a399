/*
 * Decides whether the shop is open right now from its weekly schedule. isOpenNow takes the current
 * GMT time and shifts it by an hour offset. It then picks today's schedule and rebuilds that day's
 * first work period as calendars on the current date, which the private helpers produce. A period
 * whose end hour is earlier than its start hour is treated as running past midnight.
 */
package com.ralvevex.barbershop.model.tool

import com.ralvevex.barbershop.Configuration
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.model.about.TimePeriod
import com.ralvevex.barbershop.model.about.shopschedule.ShopSchedule

import java.util.Calendar

fun ShopSchedule.isOpenNow(offsetInHours: Int): Boolean {
        val gmtCalendar = Calendar.getInstance(Configuration.GMT_TIME_ZONE)
        gmtCalendar.add(Calendar.HOUR_OF_DAY, offsetInHours)

        val dayOfWeek = gmtCalendar.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday as 1, so this gives 0 for Sunday through 6 for Saturday, which
        // must match DailySchedule.dayOfWeek.
        val todayWeekdayNumber: Int = dayOfWeek - 1

        val todaySchedule: DailySchedule? = this.dailySchedules.find { todayWeekdayNumber == it.dayOfWeek }
        val workTime: List<TimePeriod>? = todaySchedule?.workTimes
        // A missing schedule for today and an empty work-time list both mean closed.
        if (workTime.isNullOrEmpty()) {
            return false
        } else {
            // in case when daySchedule contains more than one workTimePeriod, then we use the first one
            val period = workTime.first()
            val startTime = period.start

            val start = getStartCalendar(startTime, gmtCalendar)
            val end = getEndCalendar(period.end, gmtCalendar, start)
            // When now is before today's start, the interval from the previous day may still be
            // running. Example: the period is 22:00 to 02:00 and it is 01:00 now. The period is
            // built as today 22:00 to tomorrow 02:00, then shifted to yesterday 22:00 to today
            // 02:00, so the result is open.
            if (gmtCalendar.before(start)) {
                start.add(Calendar.DAY_OF_MONTH, -1)
                end.add(Calendar.DAY_OF_MONTH, -1)
            }

            // Both comparisons are strict, so the exact start and end instants count as closed.
            return gmtCalendar.before(end) && gmtCalendar.after(start)
        }
    }

/**
 * Keeps the time of day from startTime and replaces its date with now's date.
 */
private fun getStartCalendar(startTime: Long, gmtCalendar: Calendar): Calendar {
    val start = Calendar.getInstance(Configuration.GMT_TIME_ZONE)
    start.timeInMillis = startTime
    setDateNow(start, gmtCalendar)
    return start
}

private fun getEndCalendar(endTime: Long, gmtCalendar: Calendar, startCalendar: Calendar): Calendar {
    val end = Calendar.getInstance(Configuration.GMT_TIME_ZONE)
    end.timeInMillis = endTime
    setDateNow(end, gmtCalendar)

    val startHour = startCalendar.get(Calendar.HOUR_OF_DAY)
    // Comparing only hours means an end in the same hour as the start stays on the same day.
    if (end.get(Calendar.HOUR_OF_DAY) < startHour) {
        end.add(Calendar.DAY_OF_MONTH, 1)
    }
    return end
}

private fun setDateNow(destination: Calendar, now: Calendar) {
    val day = now.get(Calendar.DAY_OF_MONTH)
    val month = now.get(Calendar.MONTH)
    val year = now.get(Calendar.YEAR)

    // Hour, minute and second are left as they were, so only the calendar date changes.
    destination.set(year, month, day)
}
