/*
 * Wraps a list of events with the server's isLast flag, both read by Gson.
 */
package com.ralvevex.barbershop.model.event

import com.google.gson.annotations.SerializedName

data class EventsResponseModel(
    @SerializedName("isLast")
    val isLast: Boolean,
    @SerializedName("data")
    val data: List<Event>
)
