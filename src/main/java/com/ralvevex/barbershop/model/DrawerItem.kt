/*
 * One navigation drawer row: optional icon and menu type, title, id, mutable counter and click
 * action.
 */
package com.ralvevex.barbershop.model

import com.ralvevex.barbershop.model.settings.NavigationItem

data class DrawerItem (
    val iconId: Int?,
    val title: String,
    val type: NavigationItem.MenuType?,
    val itemId: Int,
    var counter: Int,
    val onClickedListener: Runnable
)
