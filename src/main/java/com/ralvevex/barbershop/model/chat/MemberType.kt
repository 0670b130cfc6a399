/*
 * Enumerates chat member roles, each with an integer code that Gson reads and writes as the
 * matching quoted string.
 */
package com.ralvevex.barbershop.model.chat

import com.google.gson.annotations.SerializedName

enum class MemberType(val value: Int) {
    @SerializedName("0")
    ADMIN(0),
    @SerializedName("1")
    CLIENT(1),
    @SerializedName("2")
    SUPER_ADMIN(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): MemberType = when (value) {
            0 -> ADMIN
            1 -> CLIENT
            2 -> SUPER_ADMIN
            else -> throw IllegalArgumentException("No enum value for $value")
        }
    }
}
