package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

/**
 * One of the business phone numbers shown on the about screen.
 */
data class PhoneNumber(
        @SerializedName("phoneNumber")
        val phoneNumber: String
)
