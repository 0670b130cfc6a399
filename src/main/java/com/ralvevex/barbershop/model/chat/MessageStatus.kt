/*
 * Enumerates delivery states of a chat message; the Gson names are not the same as statusValue,
 * and NOT_SENT has no annotation, so it serializes by its name.
 */
package com.ralvevex.barbershop.model.chat

import com.google.gson.annotations.SerializedName

enum class MessageStatus(val statusValue: Int) {
    NOT_SENT(-1),
    @SerializedName("0")
    SENT(1),
    @SerializedName("1")
    SEEN(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MessageStatus = when (value) {
            -1 -> NOT_SENT
            1 -> SENT
            2 -> SEEN
            else -> throw IllegalArgumentException("No enum value for $value")
        }
    }
}
