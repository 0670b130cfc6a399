/*
 * Gson maps the serialized names 0 to 3 onto these constants, and value repeats each number for
 * use in code.
 */
package com.ralvevex.barbershop.model.settings.menu

import com.google.gson.annotations.SerializedName

enum class MenuType(val value: Int) {
    @SerializedName("0")
    ESSENTIAL(0),
    @SerializedName("1")
    SUBSTANCE(1),
    @SerializedName("2")
    VIOLET_DREAMS(2),
    @SerializedName("3")
    FOOD_N_BEVERAGE(3)
}
