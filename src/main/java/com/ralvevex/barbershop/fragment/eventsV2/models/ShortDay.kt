/*
 * Holds only the date of one event day, for use in ShortEventResponse.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime

data class ShortDay(
    @SerializedName("date")
    val date: LocalDateTime
)
