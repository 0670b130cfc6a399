/*
 * Booking confirmation details from JSON: a reference, a title, and start and end times as Joda
 * LocalDateTime values without a time zone.
 */
package com.ralvevex.barbershop.model.booking

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime

data class BookingConfirmInfoResponse(
        @SerializedName("reference")
        val reference: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("startTime")
        val startTime: LocalDateTime,
        @SerializedName("endTime")
        val endTime: LocalDateTime
)
