/*
 * Holds a loyalty discount's description and value as nullable strings, which Gson fills from JSON
 * keys of the same names.
 */
package com.ralvevex.barbershop.model.account

import com.google.gson.annotations.SerializedName

data class MyLoyaltyModel(
    @SerializedName("discountDescription")
    val discountDescription: String? = null,
    @SerializedName("discountValue")
    val discountValue: String? = null
)
