/*
 * Closed set of one-shot checkout outcomes; Error carries its message as an Int.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut

sealed class EventCheckOutEvent {

    object Processing: EventCheckOutEvent()

    object Success: EventCheckOutEvent()

    class Error(val message: Int): EventCheckOutEvent()

}
