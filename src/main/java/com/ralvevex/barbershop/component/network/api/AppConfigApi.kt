/*
 * Retrofit endpoints for app-wide setup and device bookkeeping: the app config, app details and
 * menu, registering or unregistering a push token, and reporting device location. The write calls
 * return the raw ResponseBody, so callers get no typed result and have to read or close it
 * themselves.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.DeviceLocationModel
import com.ralvevex.barbershop.model.about.appdetailsmodel.AppDetailsModel
import com.ralvevex.barbershop.model.push.RegisterGcmDeviceModel
import com.ralvevex.barbershop.model.push.UnregisterDeviceModel
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AppConfigApi {

    /**
     * appId is substituted into the path, so it becomes part of the URL rather than a query
     * string.
     */
    @GET("Application/AppConfigV2/{appId}")
    fun getAppConfig(@Path("appId") appId: Int): Deferred<AppConfig>

    @GET("AppDetails/AppV2/{appId}")
    fun getAppDetails(@Path("appId") appId: Int): Deferred<AppDetailsModel>

    @GET("Config/Menu")
    fun menuConfig(): Deferred<MenuConfig>

    @PUT("Client/DeviceToken")
    fun registerGcmDevice(
        @Body model: RegisterGcmDeviceModel
    ): Deferred<ResponseBody>

    @POST("Client/Logout")
    fun unRegisterDevice(
        @Body model: UnregisterDeviceModel
    ): Deferred<ResponseBody>

    @PUT("PushTracker/Location")
    fun sendLocation(@Body model: DeviceLocationModel): Deferred<ResponseBody>
}
