/*
 * Pairs each change to the stored account with a broadcast. Logging in stores the account, and
 * logging out removes it; each then sends its event. A null context skips the broadcast, but the
 * account is still stored or removed.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import android.content.Intent
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.model.account.acountmodel.Account

object LoggedUserSessionHelper {

    fun logInUser(context: Context?, accountManager: AccountManager, account: Account) {
        accountManager.storeAccount(account)
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_USER_LOGGED_IN"))
    }

    fun logOutUser(context: Context?, accountManager: AccountManager) {
        accountManager.removeAccount(context)
        context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_USER_LOGGED_OUT"))
    }
}
