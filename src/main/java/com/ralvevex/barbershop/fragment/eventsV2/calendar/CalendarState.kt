/*
 * Lists three calendar granularities: years, months and days.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

enum class CalendarState {
    Years,
    Months,
    Days
}
