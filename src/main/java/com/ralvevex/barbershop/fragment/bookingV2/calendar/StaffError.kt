/*
 * Calendar error for a problem with the chosen staff member.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

class StaffError(message: Int): CalendarError(message)
