/*
 * Holds a user, mapped to JSON by Gson through the SerializedName keys; email and phoneNumber
 * default to null, so callers may leave them out.
 */
package com.ralvevex.barbershop.model.account.usermodel

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null
)
