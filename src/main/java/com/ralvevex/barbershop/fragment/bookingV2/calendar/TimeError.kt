/*
 * Calendar error for a problem with the chosen time.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

class TimeError(message: Int) : CalendarError(message)
