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

/**
 * Holds the app configuration received from the server; getters return null or empty when nothing
 * is stored.
 */
interface AppConfigStorage {
    fun store(appConfig: AppConfig)
    
    fun clear()
    
    /**
     * Unlike clear, disposeCache is a separate operation, so the two are not assumed to do the
     * same thing.
     */
    fun disposeCache()
    
    fun getAppSettings(): AppSettings?
    
    fun getTimeOffset(): Int
    
    fun getTermsOfUse(): TermsOfUse?
    
    fun getTermsOfUserFileName(): String?
    
    fun getBookingConfig(): BookingConfig?
    
    fun getBookingSettings(): BookingSettings?
    
    fun getAppStyle(): AppStyle?
    
    fun getShopSchedule(): ShopSchedule?
    
    fun getSocialLinks(): List<SocialLink>
    
    fun getDeliveryProviders(): List<DeliveryProvider>
    
    fun getTimeFormat(): TimeFormat?
    
    fun getAvailableCurrencies(): List<Currency>
    
    fun getAppBrand(): AppBrand?

    fun getFeedsConfig(): FeedsConfig?
    
    fun getAppPopups(): List<AppPopup>
    
    /**
     * Callers should check isValid before relying on the getters.
     */
    fun isValid(): Boolean
    
    fun isAuthPopupEnable(): Boolean
    
    fun isKramerApp(): Boolean
    
    fun isPrivateApp(): Boolean
}
