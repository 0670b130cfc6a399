package com.ralvevex.barbershop.component.network

import com.google.gson.annotations.SerializedName

/**
 * Body of the token refresh request, carrying the stored refresh token.
 */
data class RefreshTokenBody(
        @SerializedName("refreshToken")
        val refreshToken: String?
)
