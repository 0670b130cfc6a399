/*
 * Calendar error for a problem with the chosen date.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

class DateError(message: Int) : CalendarError(message)
