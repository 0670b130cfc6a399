/*
 * Describes where an event takes place: a required address and coordinates, with an optional room
 * or flat detail and extra notes, mapped from JSON by Gson.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("address")
    val address: String,
    @SerializedName("roomPlaceFlat")
    val roomPlaceFlat: String?,
    @SerializedName("additionalInformation")
    val additionalInformation: String?,
    @SerializedName("coordinates")
    val coordinates: Coordinates,
)
