/*
 * Holds the app configuration parsed from JSON by Gson: schedules, currencies, branding, style,
 * booking and feed settings, delivery providers, terms of use, popups, social links and time
 * format. Each property has a @SerializedName key, so the Kotlin name can differ from the JSON
 * key, as sessions maps to dailySchedules and shipmentProviders to deliveryProviders.
 */
package com.ralvevex.barbershop.model.settings.appconfig

import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.model.about.TermsOfUse
import com.ralvevex.barbershop.model.settings.AppPopup
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.settings.BookingConfig
import com.ralvevex.barbershop.model.settings.BookingSettings
import com.ralvevex.barbershop.model.settings.Currency
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.appbrand.AppBrand
import com.ralvevex.barbershop.model.settings.appstyle.AppStyle
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.model.settings.deliveryprovider.DeliveryProvider
import com.google.gson.annotations.SerializedName

/**
 * Brand, style, settings, terms of use and booking config are nullable, so callers must check
 * them; isBrandValid and isSettingsValid do this for brand and settings. Only bookingSetting has a
 * default, BookingSettings.DEFAULT, which applies when a Kotlin constructor call leaves that
 * argument out. appPopups is the only var, so the popup list can be swapped after construction
 * while every other property stays fixed.
 */
data class AppConfig(
    @SerializedName("isAuthPopupEnable")
    val isAuthPopupEnable: Boolean,
    @SerializedName("timeOffsetInHours")
    val timeOffsetInHours: Int,
    @SerializedName("sessions")
    val dailySchedules: List<DailySchedule>,
    @SerializedName("currencies")
    val currencies: List<Currency>,
    @SerializedName("appBrand")
    val brand: AppBrand?,
    @SerializedName("style")
    val appStyle: AppStyle?,
    @SerializedName("settings")
    val settings: AppSettings?,
    @SerializedName("applicationId")
    val appId: Int,
    @SerializedName("termsOfUseFileName")
    val termsOfUseFileName: String?,
    @SerializedName("shipmentProviders")
    val deliveryProviders: List<DeliveryProvider>,
    @SerializedName("termsOfUse")
    val termsOfUse: TermsOfUse?,
    @SerializedName("bookingSettingsConfig")
    val bookingConfig: BookingConfig?,
    @SerializedName("feedSetting")
    val feedsConfig: FeedsConfig,
    @SerializedName("bookingSetting")
    val bookingSetting: BookingSettings? = BookingSettings.DEFAULT,
    @SerializedName("isKramer")
    val isKramerApp: Boolean,
    @SerializedName("isPrivate")
    val isPrivate: Boolean,
    @SerializedName("appPopups")
    var appPopups: List<AppPopup>,
    @SerializedName("businessSocialAccounts")
    val socialLinks: List<SocialLink>,
    @SerializedName("timeFormat")
    val timeFormat: TimeFormat
)
