/*
 * A start and end value, read from the startTime and endTime JSON keys; both default to zero.
 */
package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

data class TimePeriod(
        @SerializedName("startTime")
        val start: Long = 0,
        @SerializedName("endTime")
        val end: Long = 0
)
