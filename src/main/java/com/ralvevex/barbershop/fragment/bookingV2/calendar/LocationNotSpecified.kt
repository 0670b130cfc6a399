/*
 * Calendar error raised when no location has been chosen.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar

import com.ralvevex.barbershop.R

/**
 * A singleton, because its message is always the same fixed resource.
 */
object LocationNotSpecified : CalendarError(R.string.location_is_not_specified)
