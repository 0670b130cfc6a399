/*
 * Retrofit suspend endpoints for a filtered, paged list of short events, one event in full, and
 * one ticket of an event. Paths start with a slash, so they resolve from the host root.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EventsApiV2 {

    /**
     * Every parameter defaults to null and is then omitted. Each list is sent as the query name
     * repeated once per element, so eventTypes [1, 2] becomes eventTypes=1&eventTypes=2.
     */
    @GET("/events/mobile")
    suspend fun getEventsPaginated(
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("search") searchQuery: String? = null,
        @Query("eventTypes") eventTypes: List<Int>? = null,
        @Query("priceTypes") priceTypes: List<Int>? = null,
        @Query("dateTypes") dateTypes: List<Int>? = null
    ): PageModel<ShortEventResponse>

    @GET("/events/mobile/{eventId}")
    suspend fun getFullEventInfo(@Path("eventId") eventId: Int): FullEventResponse

    @GET("/events/mobile/{eventId}/ticket/{ticketId}")
    suspend fun getEventTicket(@Path("eventId") eventId: Int, @Path("ticketId") ticketId: Int): EventTicketResponse
}
