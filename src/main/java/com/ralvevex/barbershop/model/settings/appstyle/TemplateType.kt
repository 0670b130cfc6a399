/*
 * Templates shared by the gallery, booking and main screens, read from the JSON strings "0" to
 * "2".
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

enum class TemplateType {

        @SerializedName("0")
        BLUEBERRY,

        @SerializedName("1")
        SUBSTANCE,

        @SerializedName("2")
        VIOLET_DREAMS
}
