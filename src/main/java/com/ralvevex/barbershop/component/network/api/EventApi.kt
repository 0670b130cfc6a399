/*
 * Retrofit endpoints for events: details by id, a list from an optional starting id, events for
 * one date or a month's calendar, and subscribing or unsubscribing. Ids are Longs, and dates are
 * sent as millisecond timestamps.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventCalendarItem
import com.ralvevex.barbershop.model.event.EventsResponseModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {

    @GET("AppEvent/{eventId}")
    fun getEventDetails(@Path("eventId") eventId: Long): Deferred<Event>

    @GET("AppEvent")
    fun getEvents(@Query("appEventId") eventId: Long?): Deferred<EventsResponseModel>

    @GET("AppEvent/ByDate")
    fun getEventsByDate(@Query("dateStamp") timeInMillis: Long): Deferred<List<Event>>

    @GET("AppEvent/ByMonthDay")
    fun getEventsCalendar(@Query("dateStamp") timeInMillis: Long): Deferred<List<EventCalendarItem>>

    /**
     * Subscribing and unsubscribing both use GET and return the raw ResponseBody.
     */
    @GET("AppEvent/{eventId}/Subscribe")
    fun subscribeEvent(@Path("eventId") eventId: Long): Deferred<ResponseBody>

    @GET("AppEvent/{eventId}/Unsubscribe")
    fun unSubscribeEvent(@Path("eventId") eventId: Long): Deferred<ResponseBody>
}
