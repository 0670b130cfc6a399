/*
 * Extracts a server error's text, preferring the message field over the error field.
 */
package com.ralvevex.barbershop.component.network

import com.google.gson.annotations.SerializedName

data class ServerErrorModel(
        @SerializedName("error") private val error: String?,
        @SerializedName("message") private val message: String?) {

    fun getErrorMessage(): String? {
        return when {
            // Empty strings count as missing; if both are missing the result is null.
            !message.isNullOrEmpty() -> message
            !error.isNullOrEmpty() -> error
            else -> null
        }
    }
}
