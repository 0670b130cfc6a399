package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

/**
 * Booking calendar setup: free slots are offered every bookingInterval minutes within a session.
 */
data class BookingConfig(
    @SerializedName("bookingInterval")
    val bookingInterval: Int
)
