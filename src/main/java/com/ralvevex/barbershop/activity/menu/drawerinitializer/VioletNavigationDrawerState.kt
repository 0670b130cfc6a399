/*
 * Drawer state for the violet menu that shows the logout button only while the account manager can
 * restore an account.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter

class VioletNavigationDrawerState(adapter: DrawerAdapter?,
                                  logOutView: View,
                                  val menuController: MenuController) : BaseNavigationDrawerState(adapter, logOutView) {

// ----------------------------  Public --------------------------------- //

    override fun refreshUserProfile() {
        // A null restoreAccount result means no stored account, so logout is hidden.
        setLogOutVisibility(menuController.accountManager.restoreAccount() != null)
    }

}
