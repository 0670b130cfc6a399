/*
 * Feed templates, which Gson matches to the JSON strings "0" to "3" rather than to the constant
 * names.
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

enum class FeedTemplateType {

        @SerializedName("0")
        Blueberry,

        @SerializedName("1")
        Substance,

        @SerializedName("2")
        VioletDreams,

        @SerializedName("3")
        Pinky
}
