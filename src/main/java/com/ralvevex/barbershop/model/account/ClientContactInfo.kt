package com.ralvevex.barbershop.model.account

import com.google.gson.annotations.SerializedName

/**
 * Body of the contact info update; fields left null are the ones the form did not show, and Gson
 * leaves them out of the request.
 */
data class ClientContactInfo(
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("phoneNumber")
        var phoneNumber: String? = null,
        @SerializedName("email")
        var email: String? = null
)
