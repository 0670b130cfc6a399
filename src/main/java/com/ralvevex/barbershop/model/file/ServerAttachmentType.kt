/*
 * Kinds of server attachment. Each constant carries the integer code used on the wire, and Gson
 * maps that code, given as a string, to the constant. toEnumValue performs the same mapping from a
 * plain Int.
 */
package com.ralvevex.barbershop.model.file

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because Java serialization stores enum constants by name, the value codes do not affect
 * Serializable output.
 */
enum class ServerAttachmentType(val value: Int) : Serializable {

    @SerializedName("0")
    IMAGE(0),
    @SerializedName("1")
    VIDEO(1),
    @SerializedName("2")
    AUDIO(2),
    @SerializedName("4")
    FILE(4),
    @SerializedName("6")
    YOUTUBE(6),
    @SerializedName("7")
    YOUKU(7);

    companion object {
        /**
         * The codes are not contiguous: 3 and 5 have no constant. For example, 4 returns FILE,
         * while 3 or any value above 7 throws IllegalArgumentException.
         */
        fun toEnumValue(value: Int): ServerAttachmentType {
            return when(value) {
                0 -> IMAGE
                1 -> VIDEO
                2 -> AUDIO
                4 -> FILE
                6 -> YOUTUBE
                7 -> YOUKU
                else -> throw IllegalArgumentException("Wrong server attachment type")
            }
        }
    }
}
