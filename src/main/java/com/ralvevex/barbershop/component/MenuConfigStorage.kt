/*
 * Contract for storing a MenuConfig and looking up its navigation items. The id lookup by type may
 * return null, while both title lookups return a non-null String.
 */
package com.ralvevex.barbershop.component

import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.menu.MenuConfig

interface MenuConfigStorage {
    fun store(menuConfig: MenuConfig)
    
    fun clear()
    
    fun disposeCache()

    val menuConfig: MenuConfig
    
    fun findNavigationItemId(type: NavigationItem.MenuType): Int?
    
    fun findNavigationItemTitleById(itemId: Int): String
    
    fun findNavigationItemTitleByType(type: NavigationItem.MenuType): String
    
    val navigationItems: List<NavigationItem>
    
    fun isValid(): Boolean
}
