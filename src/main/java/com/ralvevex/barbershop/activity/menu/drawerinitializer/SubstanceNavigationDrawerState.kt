/*
 * Keeps the substance drawer's profile header and logout view in sync with the account stored in
 * MenuController's account manager.
 */
package com.ralvevex.barbershop.activity.menu.drawerinitializer

import android.view.View

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.ralvevex.barbershop.recycler.adapter.drawer.DrawerAdapter
import com.ralvevex.barbershop.view.substance.SubstanceDrawerUserProfileView

class SubstanceNavigationDrawerState(
        adapter: DrawerAdapter,
        private val userProfileView: SubstanceDrawerUserProfileView?,
        logOutView: View,
        val menuController: MenuController) : BaseNavigationDrawerState(adapter, logOutView) {

    /**
     * A stored account shows the logout view and fills the profile, while no account hides it and
     * shows the empty profile.
     */
    override fun refreshUserProfile() {
        val userAccount = menuController.accountManager.restoreAccount()
        setLogOutVisibility(userAccount != null)
        setUserProfile(userAccount)
    }

    private fun setUserProfile(account: Account?) {
        // The profile view may be null, and then only logout visibility changes.
        userProfileView?.apply {
            if (account != null) {
                setUserAccount(account)
            } else {
                setNoUserAccount()
            }
        }
    }
}
