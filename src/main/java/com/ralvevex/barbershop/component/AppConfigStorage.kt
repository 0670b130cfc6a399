/*
 * Contract for holding a server-provided AppConfig and exposing its parts as typed properties:
 * settings, booking, style, schedule, links, delivery providers, currencies, brand, feeds, popups
 * and app flags. Callers store a config, can check isValid before reading, and drop it with clear
 * or disposeCache.
 */
package com.ralvevex.barbershop.component

import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.model.about.TermsOfUse
import com.ralvevex.barbershop.model.about.shopschedule.ShopSchedule
import com.ralvevex.barbershop.model.settings.AppPopup
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.settings.BookingConfig
import com.ralvevex.barbershop.model.settings.BookingSettings
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.appbrand.AppBrand
import com.ralvevex.barbershop.model.settings.appconfig.AppConfig
import com.ralvevex.barbershop.model.settings.appstyle.AppStyle
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider

interface AppConfigStorage {
    fun store(appConfig: AppConfig)
    
    fun clear()
    
    fun disposeCache()
    
    val appSettings: AppSettings
    
    /**
     * Exposed as an Int; its unit is not set by this contract.
     */
    val timeOffset: Int
    
    val termsOfUse: TermsOfUse
    
    val termsOfUserFileName: String
    
    val bookingConfig: BookingConfig
    
    val bookingSettings: BookingSettings
    
    val appStyle: AppStyle
    
    /**
     * The only nullable part, so callers must handle a config without a shop schedule.
     */
    val shopSchedule: ShopSchedule?
    
    val socialLinks: List<SocialLink>
    
    val deliveryProviders: List<DeliveryProvider>
    
    val timeFormat: TimeFormat
    
    val availableCurrencies: List<Currency>
    
    val appBrand: AppBrand

    val feedsConfig: FeedsConfig
    
    val appPopups: List<AppPopup>
    
    /**
     * Lets callers check whether the stored config can be read before they use the non-null
     * properties.
     */
    fun isValid(): Boolean
    
    /**
     * Flags come as Booleans derived from the stored config, not as separate settings.
     */
    val isAuthPopupEnable: Boolean
    
    val isKramerApp: Boolean
    
    val isPrivateApp: Boolean
}
