package com.ralvevex.barbershop.component.stat

import android.content.SharedPreferences

/**
 * Remembers whether the login popup has been shown. LoginPopupHelper sets the flag when it shows
 * the popup; BaseActivity clears it when an activity is destroyed, so the popup can appear again
 * on the next visit.
 */
class LoginPopupConfig(private val sharedPreferences: SharedPreferences) {

    /**
     * False until first set, as after a fresh install or cleared data.
     */
    val isPopupAlreadyShown: Boolean
        get() = sharedPreferences.getBoolean(LOGIN_POPUP_SHOWN_PREF, false)

    /**
     * apply() writes to disk in the background, but the new value is read back at once from
     * memory.
     */
    fun setDialogShown(isShown: Boolean) {
        sharedPreferences.edit()
            .putBoolean(LOGIN_POPUP_SHOWN_PREF, isShown)
            .apply()
    }

    companion object {
        private const val LOGIN_POPUP_SHOWN_PREF = "com.ralvevex.barbershop::LOGIN_POPUP_SHOWN_PREF"
    }
}
