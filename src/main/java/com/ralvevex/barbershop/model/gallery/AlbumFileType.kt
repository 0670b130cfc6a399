/*
 * Lists the kinds of album file, each with a numeric code; Gson maps the JSON values "0" to "6"
 * onto these constants.
 */
package com.ralvevex.barbershop.model.gallery

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class AlbumFileType(val type: Int) : Serializable {

    @SerializedName("0") IMAGE(0),
    @SerializedName("1") VIDEO(1),
    @SerializedName("2") SOUND(2),
    @SerializedName("3") CERTIFICATE(3),
    @SerializedName("4") FILE(4),
    @SerializedName("5") SCRIPT(5),
    @SerializedName("6") URL(6)
}
