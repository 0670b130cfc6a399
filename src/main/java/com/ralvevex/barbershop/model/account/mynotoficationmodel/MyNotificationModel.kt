/*
 * Holds one notification entry, mapped to JSON by Gson through the SerializedName keys; only
 * actionTime cannot be null.
 */
package com.ralvevex.barbershop.model.account.mynotoficationmodel

import com.google.gson.annotations.SerializedName

data class MyNotificationModel(
    @SerializedName("userAvatarName")
    val userAvatarName: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("actionTime")
    val actionTime: Long
)
