/*
 * Drawer state for the food-and-beverage layout: refreshUserProfile shows the log-out button only
 * while an account exists and hides it otherwise.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.view.View
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter

class FoodBeverageNavigationDrawerState(adapter: DrawerAdapter,
                                        logOutView: View,
                                        private val menuController: MenuController)
    : BaseNavigationDrawerState(adapter, logOutView) {

    override fun refreshUserProfile() {
        setLogOutVisibility(menuController.accountManager.isAccountExist())
    }
}
