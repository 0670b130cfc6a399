/*
 * Holds menu settings deserialized by Gson and derives a colour, a gradient and shop or account
 * availability from them.
 */
package com.ralvevex.barbershop.model.settings.menu

import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.brandgradient.BrandGradient
import com.ralvevex.barbershop.util.parseColor
import com.google.gson.annotations.SerializedName

data class MenuConfig(
    @SerializedName("navigationMenuItems")
    val navigationItems: List<NavigationItem>,
    @SerializedName("menuType")
    val menuType: MenuType,
    @SerializedName("appColors")
    val appColors: List<String>
) {

    fun parsedColor(): Int {
        // An empty first colour becomes null here, so the !! on the next line throws.
        val color = appColors[0].takeIf { it.isNotEmpty() }
        return parseColor(color!!)
    }

    /**
     * Needs at least two colours; fewer throws on indexing.
     */
    fun gradient(): BrandGradient = BrandGradient(appColors[0], appColors[1])

    fun isShopAvailable() = navigationItems.any() { it.type == NavigationItem.MenuType.SHOP }

    fun isProfileAvailable() = navigationItems.any() { it.type == NavigationItem.MenuType.MY_ACCOUNT }
}
