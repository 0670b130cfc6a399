/*
 * Adapts a SlidingRootNav to SideMenu: reading the flag returns its opened state, and setting it
 * opens or closes the menu.
 */
package com.ralvevex.barbershop.activity.menu.navigationcontroller

import com.yarolegovich.slidingrootnav.SlidingRootNav

class SlidingSideMenu(private val slidingRootNav: SlidingRootNav) : SideMenu {

    override var isMenuOpen: Boolean
        get() = slidingRootNav.isMenuOpened
        set(isOpen) {
            if (isOpen) {
                slidingRootNav.openMenu()
            } else {
                slidingRootNav.closeMenu()
            }
        }
}
