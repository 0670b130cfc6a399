/*
 * Provides, through Dagger, one AppConfigStorage that keeps the app configuration as JSON strings
 * in SharedPreferences and serves each section back as a lazily decoded, cached property. store
 * splits an AppConfig across separate keys, passes the currencies to CurrenciesManager, and then
 * resets every cached property so later reads decode the new JSON. Properties read with !! throw
 * if their key has never been stored, so a config must be stored before they are touched. clear
 * removes the keys, and disposeCache only drops the in-memory values.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.AppConfigStorage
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
import com.ralvevex.barbershop.model.tool.CurrenciesManager
import com.ralvevex.barbershop.util.ListParameterizedType
import com.ralvevex.barbershop.util.ResettableLazyManager
import com.ralvevex.barbershop.util.resettableLazy
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object AppConfigStorageModule {

    @Provides @Singleton
    internal fun provideAppConfigStorage(sharedPreferences: SharedPreferences,
                                         gson: Gson,
                                         currenciesManager: CurrenciesManager): AppConfigStorage {
        return object : AppConfigStorage {

            /**
             * Every property below registers its delegate with this manager, so a single reset()
             * invalidates all of them together. A new property that bypasses this manager would
             * keep serving old values after store.
             */
            private val resettableLazyManager = ResettableLazyManager()

            override val appStyle: AppStyle
                    by resettableLazy(resettableLazyManager) {
                // If the key was never written, getString returns null and Gson returns null for
                // null input. This !! then throws a NullPointerException on first access, and the
                // same holds for the other !! reads below.
                restoreJsonObject(APP_STYLE_PREF, AppStyle::class.java)!!
            }

            override val termsOfUse: TermsOfUse
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(TERMS_OF_USE_PREF, TermsOfUse::class.java)!!
            }

            override val appSettings: AppSettings
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(APP_SETTINGS_PREF, AppSettings::class.java)!!
            }

            override val bookingConfig: BookingConfig
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(BOOKING_CONFIG_PREF, BookingConfig::class.java)!!
            }

            override val bookingSettings: BookingSettings
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(BOOKING_SETTINGS_PREF, BookingSettings::class.java)!!
            }

            override val feedsConfig: FeedsConfig
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(FEEDS_SETTINGS_PREF, FeedsConfig::class.java)!!
            }

            override val appBrand: AppBrand
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(APP_BRAND_PREF, AppBrand::class.java)!!
            }

            override val appPopups: List<AppPopup>
                    by resettableLazy(resettableLazyManager) {
                // restoreJsonList reads a missing key as "", which Gson parses to null. A missing
                // key therefore gives an empty list rather than an error, and copying into a new
                // ArrayList ensures the result is never null.
                val list = ArrayList<AppPopup>()
                val popups = restoreJsonList(APP_POPUPS_PREF, AppPopup::class.java)
                if (popups != null) {
                    list.addAll(popups)
                }
                list
            }

            override val socialLinks: List<SocialLink>
                    by resettableLazy(resettableLazyManager) {
                val list = ArrayList<SocialLink>()
                val links = restoreJsonList(SOCIAL_LINKS_PREF, SocialLink::class.java)
                if (links != null) {
                    list.addAll(links)
                }
                list
            }

            override val availableCurrencies: List<Currency>
                    by resettableLazy(resettableLazyManager) {
                val list = ArrayList<Currency>()
                val currencies = restoreJsonList(APP_CURRENCIES_PREF, Currency::class.java)
                if (currencies != null) {
                    list.addAll(currencies)
                }
                list
            }

            override val shopSchedule: ShopSchedule?
                    by resettableLazy(resettableLazyManager) {
                // This property is nullable with no !!, so an absent schedule yields null instead
                // of throwing.
                restoreJsonObject(SHOP_SCHEDULE_PREF, ShopSchedule::class.java)
            }

            override val deliveryProviders: List<DeliveryProvider>
                    by resettableLazy(resettableLazyManager) {
                val list = ArrayList<DeliveryProvider>()
                val providers = restoreJsonList(DELIVERY_PROVIDERS_PREF, DeliveryProvider::class.java)
                if (providers != null) {
                    list.addAll(providers)
                }
                list
            }

            override val isAuthPopupEnable: Boolean
                    by resettableLazy(resettableLazyManager) {
                // A missing key, or a stored JSON null, falls back to false.
                restoreJsonObject(AUTH_POPUP_PREF, Boolean::class.java) ?: false
            }

            override val isKramerApp: Boolean
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(KRAMER_APP_PREF, Boolean::class.java) ?: false
            }

            override val isPrivateApp: Boolean
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(PRIVATE_APP_PREF, Boolean::class.java) ?: false
            }

            override val termsOfUserFileName: String
                    by resettableLazy(resettableLazyManager) {
                // A missing key gives an empty string here rather than a crash.
                restoreJsonObject(TERMS_OF_USE_FILE_NAME_PREF, String::class.java) ?: ""
            }

            override val timeOffset: Int
                    by resettableLazy(resettableLazyManager) {
                // Int::class.java is the primitive int class. A missing key still decodes to null,
                // and the !! then throws.
                restoreJsonObject(TIME_OFFSET_PREF, Int::class.java)!!
            }

            override val timeFormat: TimeFormat
                    by resettableLazy(resettableLazyManager) {
                restoreJsonObject(TIME_FORMAT_PREF, TimeFormat::class.java)!!
            }

            /**
             * This reads straight from SharedPreferences and bypasses the cache, so it reflects
             * what is stored right now. It checks only the brand and settings keys, so true does
             * not guarantee that appStyle, timeOffset or the other !! properties will decode.
             */
            override fun isValid(): Boolean {
                return restoreJsonObject(APP_BRAND_PREF, AppBrand::class.java) != null
                        && restoreJsonObject(APP_SETTINGS_PREF, AppSettings::class.java) != null
            }

            override fun store(appConfig: AppConfig) {
                // The schedule is built here from the offset and the daily schedules.
                // timeOffsetInHours is therefore written twice: once inside this object and once
                // on its own under TIME_OFFSET_PREF.
                storeJsonObject(ShopSchedule(appConfig.timeOffsetInHours, appConfig.dailySchedules), SHOP_SCHEDULE_PREF)
                storeJsonObject(appConfig.deliveryProviders, DELIVERY_PROVIDERS_PREF)
                storeJsonObject(appConfig.currencies, APP_CURRENCIES_PREF)
                storeJsonObject(appConfig.isAuthPopupEnable, AUTH_POPUP_PREF)
                storeJsonObject(appConfig.isKramerApp, KRAMER_APP_PREF)
                storeJsonObject(appConfig.isPrivate, PRIVATE_APP_PREF)
                storeJsonObject(appConfig.appPopups, APP_POPUPS_PREF)
                storeJsonObject(appConfig.brand, APP_BRAND_PREF)
                storeJsonObject(appConfig.appStyle, APP_STYLE_PREF)
                storeJsonObject(appConfig.settings, APP_SETTINGS_PREF)
                storeJsonObject(appConfig.termsOfUseFileName, TERMS_OF_USE_FILE_NAME_PREF)
                storeJsonObject(appConfig.termsOfUse, TERMS_OF_USE_PREF)
                storeJsonObject(appConfig.bookingConfig, BOOKING_CONFIG_PREF)
                storeJsonObject(appConfig.socialLinks, SOCIAL_LINKS_PREF)
                storeJsonObject(appConfig.timeOffsetInHours, TIME_OFFSET_PREF)
                storeJsonObject(appConfig.timeFormat, TIME_FORMAT_PREF)
                storeJsonObject(appConfig.bookingSetting, BOOKING_SETTINGS_PREF)
                storeJsonObject(appConfig.feedsConfig, FEEDS_SETTINGS_PREF)
                currenciesManager.store(appConfig.currencies)
                // The reset comes after all the writes. If it ran earlier, a read between the
                // reset and a later write would cache the old JSON again until the next reset.
                resettableLazyManager.reset()
            }

            override fun disposeCache() {
                // Only the in-memory values are dropped. The stored JSON stays, and each property
                // decodes it again on its next access.
                resettableLazyManager.reset()
            }

            override fun clear() {
                // All removals share one editor and one apply(), so they land together. This key
                // list mirrors the one in store, and any key added there must also be added here.
                // Cached values are not reset by this method.
                sharedPreferences.edit().apply {
                    remove(SHOP_SCHEDULE_PREF)
                    remove(DELIVERY_PROVIDERS_PREF)
                    remove(APP_CURRENCIES_PREF)
                    remove(AUTH_POPUP_PREF)
                    remove(KRAMER_APP_PREF)
                    remove(PRIVATE_APP_PREF)
                    remove(APP_POPUPS_PREF)
                    remove(APP_BRAND_PREF)
                    remove(APP_STYLE_PREF)
                    remove(APP_SETTINGS_PREF)
                    remove(TERMS_OF_USE_FILE_NAME_PREF)
                    remove(TERMS_OF_USE_PREF)
                    remove(BOOKING_CONFIG_PREF)
                    remove(SOCIAL_LINKS_PREF)
                    remove(TIME_OFFSET_PREF)
                    remove(TIME_FORMAT_PREF)
                    remove(BOOKING_SETTINGS_PREF)
                    remove(FEEDS_SETTINGS_PREF)
                    apply()
                }
            }

            /**
             * Each call opens its own editor and apply(), so store makes one in-memory commit per
             * key. Each of these is persisted to disk asynchronously.
             */
            private fun storeJsonObject(src: Any?, key: String) {
                // Gson writes a null src as the JSON text null. restoreJsonObject decodes that
                // back to null, which then trips the !! on a non-null property.
                val json = gson.toJson(src)
                sharedPreferences.edit().putString(key, json).apply()
            }

            private fun <T> restoreJsonObject(key: String, classOfT: Class<T>): T? {
                // The null default reaches Gson as null input and comes back as null. Each caller
                // then turns that into a throw, a default value or a nullable result.
                val json = sharedPreferences.getString(key, null)
                return gson.fromJson(json, classOfT)
            }

            private fun <T> restoreJsonList(key: String, classOfT: Class<T>): List<T>? {
                // The "" default makes Gson return null for a missing key, so callers only need a
                // null check.
                val json = sharedPreferences.getString(key, "")
                return gson.fromJson(json, ListParameterizedType(classOfT))
            }

        }
    }

    /**
     * These strings are the keys on the device. Renaming one makes the value saved under the old
     * name unreachable, and clear would no longer remove it.
     */
    private const val APP_CURRENCIES_PREF = "APP_CURRENCIES_PREF"
    private const val APP_BRAND_PREF = "APP_BRAND_PREF"
    private const val APP_STYLE_PREF = "APP_STYLE_PREF"
    private const val APP_SETTINGS_PREF = "APP_SETTINGS_PREF"
    private const val APP_POPUPS_PREF = "APP_POPUPS_PREF"
    private const val BOOKING_CONFIG_PREF = "BOOKING_CONFIG_PREF"
    private const val SHOP_SCHEDULE_PREF = "SHOP_SCHEDULE_PREF"
    private const val DELIVERY_PROVIDERS_PREF = "DELIVERY_PROVIDERS_PREF"
    private const val AUTH_POPUP_PREF = "AUTH_POPUP_PREF"
    private const val KRAMER_APP_PREF = "KRAMER_APP_PREF"
    private const val PRIVATE_APP_PREF = "PRIVATE_APP_PREF"
    private const val TERMS_OF_USE_PREF = "TERMS_OF_USE_PREF"
    private const val TERMS_OF_USE_FILE_NAME_PREF = "TERMS_OF_USE_FILE_NAME_PREF"
    private const val SOCIAL_LINKS_PREF = "SOCIAL_LINKS_PREF"
    private const val TIME_OFFSET_PREF = "TIME_OFFSET_PREF"
    private const val TIME_FORMAT_PREF = "TIME_FORMAT_PREF"
    private const val BOOKING_SETTINGS_PREF = "BOOKING_SETTINGS_PREF"
    private const val FEEDS_SETTINGS_PREF = "FEEDS_SETTINGS_PREF"
}
