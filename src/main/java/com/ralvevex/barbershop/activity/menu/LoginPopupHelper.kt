/*
 * Shows the login dialog to a user without an account, 20 seconds after being asked. isShowPopup
 * is checked twice: once to decide whether to schedule at all, and again when the delay ends
 * against the activity current then. This is needed because the user may log in, leave the menu
 * screen or open a blocked screen in the meantime. After the dialog is shown, the config records
 * it as shown.
 */
package com.ralvevex.barbershop.activity.menu

import android.content.Context
import android.os.Handler
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import com.ralvevex.barbershop.MainApplication
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.stat.LoginPopupConfig
import com.ralvevex.barbershop.fragment.account.MyAccountFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment

object LoginPopupHelper {

    private const val DELAY_MILLIS = 20000

    fun showLoginDialogIfNecessary(
        accountManager: AccountManager,
        loginPopupConfig: LoginPopupConfig,
        context: Context,
        menuController: MenuController
    ) {
        val app = context.applicationContext as MainApplication
        if (isShowPopup(accountManager, loginPopupConfig, app.currentActivity, menuController)) {
            // Handler() binds to the calling thread's Looper, so this must be called on a thread
            // that has one, such as the main thread.
            Handler().postDelayed({
                val currentActivity = (context.applicationContext as MainApplication).currentActivity
                // No activity may be in front when the delay ends, for example when the app is in
                // the background; the popup is then skipped, not retried.
                if (currentActivity == null) {
                    return@postDelayed
                }
                if (isShowPopup(accountManager, loginPopupConfig, currentActivity, menuController)) {
                    menuController.mainTemplate.createLoginPopupFragment()
                        .show(currentActivity.supportFragmentManager, BaseLoginDialogFragment.TAG)
                    loginPopupConfig.setDialogShown(true)
                }
            }, DELAY_MILLIS.toLong())
        }
    }

    private fun isMenuActivity(currentActivity: AppCompatActivity?) = currentActivity is MenuActivity

    private fun isForbiddenFragment(activity: AppCompatActivity): Boolean {
        val fragment = activity.supportFragmentManager.findFragmentByTag(MyAccountFragment.TAG)
        // Only the fragment registered under MyAccountFragment.TAG is examined, so a chat history
        // fragment counts only if it was added under that tag.
        return (fragment != null && (fragment is MyAccountFragment || fragment is BaseChatHistoryFragment))
    }

    @VisibleForTesting
    internal fun isShowPopup(
        accountManager: AccountManager,
        loginPopupConfig: LoginPopupConfig,
        currentActivity: AppCompatActivity?,
        menuController: MenuController
    ): Boolean {
        // The short-circuit order matters: isMenuActivity is false for a null activity, so the !!
        // on the next check is reached only with a non-null activity.
        return !accountManager.isAccountExist() &&
                !loginPopupConfig.isPopupAlreadyShown &&
                isMenuActivity(currentActivity) &&
                !isForbiddenFragment(currentActivity!!) &&
                menuController.appConfigStorage.isAuthPopupEnable
    }
}
