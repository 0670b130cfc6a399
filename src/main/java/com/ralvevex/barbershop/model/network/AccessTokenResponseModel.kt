/*
 * Holds the access and refresh tokens that Gson reads from snake_case JSON keys.
 */
package com.ralvevex.barbershop.model.network

import com.google.gson.annotations.SerializedName

data class AccessTokenResponseModel(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("refresh_token")
        val refreshToken: String)
