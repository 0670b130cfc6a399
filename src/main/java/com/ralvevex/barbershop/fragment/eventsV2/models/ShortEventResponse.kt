/*
 * Summarises one event from JSON: its id, text, type, price and days, with each day reduced to a
 * bare ShortDay date.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike FullEventResponse, location may be null here, and there are no seat, link or attendance
 * fields.
 */
data class ShortEventResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("eventType")
    val eventType: EventType,
    @SerializedName("price")
    val price: Double,
    @SerializedName("priceType")
    val priceType: PriceType,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("days")
    val days: List<ShortDay>
)
