/*
 * Describes one menu entry read through Gson: a type, a name and an item id. MenuType constants
 * are matched by their @SerializedName codes "0" to "10", so reordering or renaming constants does
 * not change the JSON mapping.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class NavigationItem(
    @SerializedName("type")
    val type: MenuType,
    @SerializedName("name")
    val name: String,
    @SerializedName("itemId")
    val itemId: Int
) {
    enum class MenuType {
        @SerializedName("0")
        FEED,
        @SerializedName("1")
        SHOP,
        @SerializedName("2")
        MY_ACCOUNT,
        @SerializedName("3")
        ABOUT,
        @SerializedName("4")
        GALLERY,
        @SerializedName("5")
        CHAT,
        @SerializedName("6")
        MY_SETTINGS,
        @SerializedName("7")
        BOOKING,
        @SerializedName("8")
        EVENTS,
        @SerializedName("9")
        TOURS,
        @SerializedName("10")
        ADDONS
    }
}
