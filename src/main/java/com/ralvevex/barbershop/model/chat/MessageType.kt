/*
 * Enumerates chat message kinds, which Gson writes as quoted codes equal to value.
 */
package com.ralvevex.barbershop.model.chat

import com.google.gson.annotations.SerializedName

enum class MessageType(val value: Int) {
    @SerializedName("0")
    SIMPLE(0),
    @SerializedName("1")
    LOCATION(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MessageType = when (value) {
            0 -> SIMPLE
            1 -> LOCATION
            else -> throw IllegalArgumentException("No enum value for $value")
        }
    }
}
