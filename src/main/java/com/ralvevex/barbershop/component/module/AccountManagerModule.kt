/*
 * Provides a singleton AccountManager that keeps the access token, the refresh token and the
 * account in the shared preferences, with the account stored as Gson JSON under one key. The
 * account field setters read the stored account, change it and write the whole JSON back, so they
 * only take effect after storeAccount has run once. removeAccount wipes all three keys, resets the
 * unread-message counter and can notify the menu by broadcast.
 */
package com.ralvevex.barbershop.component.module

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig
import com.ralvevex.barbershop.model.account.acountmodel.Account
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object AccountManagerModule {

    /**
     * Keys for the three stored values; removeAccount clears exactly these three.
     */
    private const val ACCESS_TOKEN_PREF = "com.ralvevex.barbershop::ACCESS_TOKEN_PREF"
    private const val REFRESH_TOKEN_PREF = "com.ralvevex.barbershop::REFRESH_TOKEN_PREF"
    private const val ACCOUNT_PREF = "com.ralvevex.barbershop::ACCOUNT_PREF"

    @Provides
    @Singleton
    internal fun provideAccountManager(
        sharedPreferences: SharedPreferences,
        unreadMessagesConfig: UnreadMessagesConfig,
        gson: Gson,
    ): AccountManager {
        return object : AccountManager {
            /**
             * Both tokens go through one editor and one apply, so the in-memory preferences never
             * hold a new access token next to an old refresh token.
             */
            override fun storeToken(accessToken: String, refreshToken: String) {
                sharedPreferences.edit()
                    .putString(ACCESS_TOKEN_PREF, accessToken)
                    .putString(REFRESH_TOKEN_PREF, refreshToken)
                    .apply()
            }

            /**
             * Returns null when no token is stored; isTokenExist is the matching presence check.
             */
            override fun restoreAccessToken(): String? {
                return sharedPreferences.getString(ACCESS_TOKEN_PREF, null)
            }

            /**
             * Unlike the access token, this falls back to a non-null default, so callers never get
             * null, even after removeAccount.
             */
            override fun restoreRefreshToken(): String {
                return sharedPreferences.getString(REFRESH_TOKEN_PREF, "") ?: ""
            }

            /**
             * Read-modify-write on the whole account JSON: if no account is stored, the call
             * returns without effect, and the two setters below follow the same pattern.
             */
            override fun setAccountUserName(firstName: String?, lastName: String?) {
                val account = restoreAccount() ?: return
                account.firstName = firstName
                account.lastName = lastName
                storeAccount(account)
            }

            override fun setAccountEmail(email: String) {
                val account = restoreAccount() ?: return
                account.email = email
                storeAccount(account)
            }

            override fun setAccountPhoneNumber(phoneNumber: String) {
                val account = restoreAccount() ?: return
                account.phoneNumber = phoneNumber
                storeAccount(account)
            }

            /**
             * Overwrites the previous JSON entirely with whatever Gson serializes from Account.
             */
            override fun storeAccount(account: Account) {
                sharedPreferences.edit()
                    .putString(ACCOUNT_PREF, gson.toJson(account))
                    .apply()
            }

            /**
             * Tests only that the key exists, not that its JSON can be parsed.
             */
            override fun isAccountExist(): Boolean {
                return sharedPreferences.contains(ACCOUNT_PREF)
            }

            override fun restoreAccount(): Account? {
                return gson.fromJson(sharedPreferences.getString(ACCOUNT_PREF, null), Account::class.java)
            }

            /**
             * Looks only at the access-token key, so a stored refresh token alone does not count.
             */
            override fun isTokenExist(): Boolean {
                return sharedPreferences.contains(ACCESS_TOKEN_PREF)
            }

            override fun removeAccount(context: Context?) {
                sharedPreferences.edit()
                    .remove(ACCESS_TOKEN_PREF)
                    .remove(REFRESH_TOKEN_PREF)
                    .remove(ACCOUNT_PREF)
                    .apply()
                // The counter kept by UnreadMessagesConfig is reset in the same call that drops
                // the account data.
                unreadMessagesConfig.clearUnreadCounter()
                // With a null context the preferences are still cleared, but no broadcast is sent.
                context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_UPDATE_MENU_ADAPTER"))
            }
        }
    }

}
