/*
 * Exposes the event endpoints of EventApi in two styles. Most methods run the request through
 * runAsync or runWithoutResultAsync with callbacks and the shared TokenErrorHandler. The
 * one-argument overloads of getEventByDate and getEventsCalendar return the API's Deferred
 * directly. Callers of those overloads must await the result themselves, and the TokenErrorHandler
 * takes no part.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.EventApi
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventCalendarItem
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

/**
 * tokenErrorHandler is passed to each callback-style request, but not to the two overloads that
 * return a Deferred.
 */
class EventRepository(private val eventApi: EventApi,
                      private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * eventId is nullable and is forwarded unchanged. The result arrives as a single
     * EventsResponseModel rather than a list.
     */
    fun getEvents(eventId: Long?,
                  coroutineContext: CoroutineContext,
                  onSuccess: (EventsResponseModel) -> Unit,
                  onFailed: (Int, String) -> Unit) {
        runAsync(eventApi.getEvents(eventId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Subscribing and unsubscribing report success with no value, so a caller wanting fresh event
     * data must request it separately, for example through getEventDetails.
     */
    fun subscribeEvent(eventId: Long,
                       coroutineContext: CoroutineContext,
                       onSuccess: () -> Unit,
                       onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(eventApi.subscribeEvent(eventId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun unSubscribeEvent(eventId: Long,
                         coroutineContext: CoroutineContext,
                         onSuccess: () -> Unit,
                         onFailed: (Int, String) -> Unit) {
        runWithoutResultAsync(eventApi.unSubscribeEvent(eventId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getEventDetails(eventId: Long,
                        coroutineContext: CoroutineContext,
                        onSuccess: (Event) -> Unit,
                        onFailed: (Int, String) -> Unit) {
        runAsync(eventApi.getEventDetails(eventId), coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    /**
     * Returns the Deferred from eventApi as is, with no callbacks or TokenErrorHandler attached.
     * Any failure surfaces only when the caller awaits it.
     */
    fun getEventByDate(timeInMillis: Long): Deferred<List<Event>> {
        return eventApi.getEventsByDate(timeInMillis)
    }

    /**
     * Makes the same request as the overload above, but routes the outcome through runAsync, the
     * callbacks and the TokenErrorHandler.
     */
    fun getEventByDate(timeInMillis: Long,
                       coroutineContext: CoroutineContext,
                       onSuccess: (List<Event>) -> Unit,
                       onFailed: (Int, String) -> Unit) {
        runAsync(eventApi.getEventsByDate(timeInMillis),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getEventsCalendar(timeInMillis: Long): Deferred<List<EventCalendarItem>> {
        return eventApi.getEventsCalendar(timeInMillis)
    }

    fun getEventsCalendar(timeInMillis: Long,
                          coroutineContext: CoroutineContext,
                          onSuccess: (List<EventCalendarItem>) -> Unit,
                          onFailed: (Int, String) -> Unit) {
        runAsync(eventApi.getEventsCalendar(timeInMillis),
                coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }
}
