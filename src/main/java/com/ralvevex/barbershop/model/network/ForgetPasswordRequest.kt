/*
 * Sends a nullable email plus an integer app id as Gson JSON.
 */
package com.ralvevex.barbershop.model.network

import com.google.gson.annotations.SerializedName

data class ForgetPasswordRequest(@SerializedName("email") val email: String?,
                                 @SerializedName("appId") val appId: Int)
