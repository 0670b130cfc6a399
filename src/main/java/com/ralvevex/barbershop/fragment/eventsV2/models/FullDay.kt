/*
 * Describes one day of a detailed event, which Gson reads from the JSON keys named in each
 * annotation.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime
import java.time.LocalTime

data class FullDay(
    @SerializedName("startTime")
    val startTime: LocalTime,
    @SerializedName("endTime")
    val endTime: LocalTime,
    @SerializedName("date")
    val date: LocalDateTime
)
