/*
 * Root of the calendar errors, each carrying a string resource id as its message.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

sealed class CalendarError(val message: Int)
