/*
 * Fronts AppConfigApi in two styles. The configuration and menu calls return the Deferred from the
 * API as is, so the caller awaits it and handles any failure itself, with no tokenErrorHandler
 * involved. The location, device and details calls instead hand the request to runAsync or
 * runWithoutResultAsync with the caller's context, callbacks and the shared tokenErrorHandler.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.AppConfigApi
import com.ralvevex.barbershop.model.DeviceLocationModel
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.model.push.UnregisterDeviceModel
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class AppConfigRepository(private val appConfigApi: AppConfigApi,
                          private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * Awaiting the returned Deferred rethrows whatever failure the request ended with, so callers
     * need their own try/catch around await.
     */
    fun getAppConfig(appId: Int): Deferred<AppConfig> = appConfigApi.getAppConfig(appId)

    fun getMenuConfig(): Deferred<MenuConfig> = appConfigApi.menuConfig()

    /**
     * Returns the Job from runWithoutResultAsync so the caller can keep it, for example to cancel
     * or join the send; registerFcmDevice does the same.
     */
    fun sendLocation(deviceLocationModel: DeviceLocationModel, coroutineContext: CoroutineContext, onSuccess: () -> Unit,
                     onFailed: (code: Int, message: String) -> Unit): Job =
            appConfigApi.sendLocation(deviceLocationModel).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

    fun registerFcmDevice(model: RegisterGcmDeviceModel, coroutineContext: CoroutineContext, onSuccess: () -> Unit,
                          onFailed: (code: Int, message: String) -> Unit): Job =
            appConfigApi.registerGcmDevice(model).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

    /**
     * Unlike sendLocation and registerFcmDevice, the Job is dropped here, so callers cannot cancel
     * this request through the repository.
     */
    fun unRegisterDevice(model: UnregisterDeviceModel, coroutineContext: CoroutineContext,  onSuccess: () -> Unit,
                         onFailed: (code: Int, message: String) -> Unit) {
        appConfigApi.unRegisterDevice(model).runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getAppDetails(appId: Int, coroutineContext: CoroutineContext, onSuccess: (AppDetailsModel) -> Unit, onFailed: (code: Int, message: String) -> Unit) {
        appConfigApi.getAppDetails(appId).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }
}
