/*
 * Implements SideMenu over a drawer layout, always using the start edge: reading the flag asks
 * whether that drawer is open, and setting it opens or closes that drawer.
 */
package com.ralvevex.barbershop.activity.menu.navigationcontroller

import android.view.Gravity
import com.ralvevex.barbershop.view.navigationdrawer.AnimationSpeedDrawerLayout

class DrawerSideMenu(private val drawerLayout: AnimationSpeedDrawerLayout) : SideMenu {

    override var isMenuOpen: Boolean
        get() = drawerLayout.isDrawerOpen(Gravity.START)
        set(isOpen) {
            if (isOpen) {
                drawerLayout.openDrawer(Gravity.START)
            } else {
                drawerLayout.closeDrawer(Gravity.START)
            }
        }
}
