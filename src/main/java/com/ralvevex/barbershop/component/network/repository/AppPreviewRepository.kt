/*
 * Loads preview configuration from AppPreviewApi, looked up either by a key string or by app id,
 * plus the preview menu. Every method passes the request to runAsync with the caller's context,
 * its onError callback and the shared tokenErrorHandler, and returns nothing, so results reach the
 * caller only through the callbacks.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AppPreviewApi
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.extension.runAsync
import kotlin.coroutines.CoroutineContext

class AppPreviewRepository(private val appPreviewApi: AppPreviewApi,
                           private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * Both lookups deliver the same AppConfig type, so callers can share one onSuccess handler
     * whichever key they hold.
     */
    fun getPreviewAppConfigBySecret(appSecretKey: String, coroutineContext: CoroutineContext,
                                    onSuccess: (AppConfig) -> Unit, onError: (code: Int, message: String) -> Unit) {
        appPreviewApi.getPreviewConfigBySecret(appSecretKey).runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }

    fun getPreviewAppConfigById(appId: Int, coroutineContext: CoroutineContext,
                                onSuccess: (AppConfig) -> Unit, onError: (code: Int, message: String) -> Unit) {
        appPreviewApi.getPreviewConfigById(appId).runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }

    fun getPreviewMenuConfig(coroutineContext: CoroutineContext, onSuccess: (MenuConfig) -> Unit, onError: (code: Int, message: String) -> Unit) {
        appPreviewApi.menuConfig().runAsync(coroutineContext, onSuccess, onError, tokenErrorHandler)
    }

}
