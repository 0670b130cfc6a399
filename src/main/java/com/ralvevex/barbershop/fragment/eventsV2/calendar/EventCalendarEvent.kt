/*
 * Closed set of calendar signals: a singleton Loading, or an Error holding an Int message.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

sealed class EventCalendarEvent {
    object Loading : EventCalendarEvent()
    class Error(val message: Int) : EventCalendarEvent()
}
