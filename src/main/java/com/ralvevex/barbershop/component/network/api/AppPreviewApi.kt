/*
 * Retrofit endpoints for loading an app config in preview, either by numeric app id or by a secret
 * key string, plus the menu config.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.menu.MenuConfig
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface AppPreviewApi {

    @GET("Application/AppConfigV2/{appId}")
    fun getPreviewConfigById(@Path("appId") appId: Int): Deferred<AppConfig>

    /**
     * The key is URL-encoded into the path segment.
     */
    @GET("Application/App-Config/Secret/{appSecretKey}")
    fun getPreviewConfigBySecret(@Path("appSecretKey") appSecretKey: String): Deferred<AppConfig>

    @GET("Config/Menu")
    fun menuConfig(): Deferred<MenuConfig>
}
