/*
 * Carries the full JSON payload for one event as read by Gson: its text, pricing, location and
 * attendance flags, plus a list of FullDay entries, one for each scheduled day.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

/**
 * Seat count, event link and image may be null; only imageUrl has a default, and that default
 * applies only when the object is built through the Kotlin constructor.
 */
data class FullEventResponse(
    @SerializedName("availableSeatsCount")
    val availableSeatsCount: Int?,
    @SerializedName("days")
    val days: List<FullDay>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("eventLink")
    val eventLink: String?,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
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
    @SerializedName("isBlockedForAttend")
    val isBlockedForAttend: Boolean,
    @SerializedName("isAttended")
    val isAttended: Boolean,
    @SerializedName("location")
    val location: Location,
)
