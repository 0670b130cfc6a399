/*
 * Calendar error for an invalid number of people.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

class InvalidPeopleCount(message: Int): CalendarError(message)
