/*
 * Pairs a date with a list of short events; as a data class, equality and hashing use both fields.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import java.time.LocalDate

data class DayWithEvents(
    val date: LocalDate,
    val events: List<ShortEventResponse>
)
