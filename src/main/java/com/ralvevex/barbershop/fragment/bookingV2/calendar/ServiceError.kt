/*
 * Calendar error for a problem with the chosen service.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

class ServiceError(message: Int) : CalendarError(message)
