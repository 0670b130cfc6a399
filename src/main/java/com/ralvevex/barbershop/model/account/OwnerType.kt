/*
 * Enumerates owner types with an integer code; in JSON, Gson maps the constants to the strings "0"
 * and "1", and fromInt finds a constant by its code.
 */
package com.ralvevex.barbershop.model.account

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

enum class OwnerType(val value: Int) {

    @SerializedName("0")
    ADMIN(0),
    @SerializedName("1")
    CLIENT(1);

    companion object {

        /**
         * Built once from all constants keyed by value, so fromInt returns null for a code such as
         * 2 that no constant has.
         */
        private val map = values().associateBy(OwnerType::value)

        @JvmStatic
        fun fromInt(type: Int): OwnerType? {
            return map[type]
        }

    }

}
