/*
 * Decides, before a feed message is sent, whether to ask the user for a name and phone first.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

import androidx.fragment.app.FragmentManager
import com.ralvevex.barbershop.activity.menu.MenuController

object UserDataPopupHelper {

    fun showEnterUserDataPopupIfNecessary(feedMessage: String, menuController: MenuController,
                                          fragmentManager: FragmentManager, makeRequestCallback: MakeRequestCallback) {
        // Without an account the request goes straight out; with one, it goes out only if first
        // name and phone are both non-empty, and the last name is not checked.
        if (menuController.accountManager.isAccountExist()) {
            val account = menuController.accountManager.restoreAccount()!!
            if (!account.firstName.isNullOrEmpty() && !account.phoneNumber.isNullOrEmpty()) {
                makeRequestCallback.makeRequest(feedMessage)
            } else {
                // In this branch the callback is not called, so the message is not sent from here.
                with(menuController.mainTemplate.createUserNamePhonePopup()) {
                    show(fragmentManager, BaseUserDataInputDialog.TAG)
                }
            }
        } else {
            makeRequestCallback.makeRequest(feedMessage)
        }
    }
}
