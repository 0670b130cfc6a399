/*
 * Drawer state for the Blueberry layout, where the log-out view is shown only while an account
 * exists, checked each time refreshUserProfile runs.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.view.View
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter

class BlueberryNavigationDrawerState(adapter: DrawerAdapter,
                                     logOutView: View,
                                     val menuController: MenuController)
    : BaseNavigationDrawerState(adapter, logOutView) {

    override fun refreshUserProfile() {
        setLogOutVisibility(menuController.accountManager.isAccountExist())
    }
}
