/*
 * Refreshes the access token with the stored refresh token, then runs a pending request again.
 * Each method sends the refresh call first, and only in its success callback are the new tokens
 * stored and the given deferred run, so the retried request comes after the store. The two methods
 * differ only in whether onSuccess receives the deferred's result. With no account, nothing runs
 * and onSuccess is never called.
 */
package com.ralvevex.barbershop.component.network

import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext

class TokenErrorHandler(val api: RefreshTokenApi, val accountManager: AccountManager) {

    fun <T> updateToken(coroutineContext: CoroutineContext, deferred: Deferred<T>, onSuccess: (T) -> Unit) {
        if (accountManager.isAccountExist()) {
            val body = RefreshTokenBody(accountManager.restoreRefreshToken())
            api.refreshToken(body)
                    .runAsync(coroutineContext, {
                        accountManager.storeToken(it.accessToken, it.refreshToken)
                        // The failure callbacks passed here and to the refresh call are empty
                        // lambdas.
                        deferred.runAsync(coroutineContext, onSuccess, { _,_ -> }, this@TokenErrorHandler)
                    }, { _,_ -> }, this)
        }
    }

    fun <T> updateTokenWithouResult(coroutineContext: CoroutineContext, deferred: Deferred<T>, onSuccess: () -> Unit) {
        if (accountManager.isAccountExist()) {
            val body = RefreshTokenBody(accountManager.restoreRefreshToken())
            api.refreshToken(body)
                    .runAsync(coroutineContext, {
                        accountManager.storeToken(it.accessToken, it.refreshToken)
                        deferred.runWithoutResultAsync(coroutineContext, onSuccess, { _,_ -> }, this@TokenErrorHandler)
                    }, { _,_ -> }, this)
        }
    }
}
