/*
 * Shop templates, which Gson maps from the JSON strings "0" to "4": the shared three plus two
 * more.
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

enum class ShopTemplateType {

    @SerializedName("0")
    BLUEBERRY,

    @SerializedName("1")
    SUBSTANCE,

    @SerializedName("2")
    VIOLET_DREAMS,

    @SerializedName("3")
    FOOD_N_BEVERAGE,

    @SerializedName("4")
    FASHION;
}
