/*
 * Sharing settings parsed by Gson; only app has a non-nullable type, while the three patterns and
 * replaceableKey may come back as null.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class ShareConfig(
    @SerializedName("app")
    val app: String,
    @SerializedName("productPattern")
    val productPattern: String?,
    @SerializedName("feedPattern")
    val feedPattern: String?,
    @SerializedName("eventPattern")
    val eventPattern: String?,
    @SerializedName("replaceableKey")
    val replaceableKey: String?
)
