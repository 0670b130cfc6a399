/*
 * Describes the business as parsed by Gson: name, images, time offset, schedules, contact data,
 * terms and social links. Each SerializedName sets the JSON key, and some keys differ from the
 * property names, such as coverImage for coverPhoto and businessSocialAccounts for socialLinks.
 */
package com.ralvevex.barbershop.model.about.appdetailsmodel

import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.model.about.PhoneNumber
import com.ralvevex.barbershop.model.about.SocialLink
import com.ralvevex.barbershop.model.about.TermsOfUse
import com.google.gson.annotations.SerializedName

/**
 * Since name and email have no default, there is no no-arg constructor, so Gson by default builds
 * the object without running it. Absent keys then stay null, zero or false instead of taking these
 * defaults, even for non-null lists.
 */
data class AppDetailsModel(
        @SerializedName("name")
        val name: String,
        @SerializedName("imageName")
        val imageName: String? = null,
        @SerializedName("imageIconName")
        val imageIconName: String? = null,
        @SerializedName("timeOffsetInHours")
        val timeOffsetInHours: Int = 0,
        @SerializedName("isShopAvailableAllTime")
        val isShopAvailableAllTime: Boolean? = null,
        @SerializedName("dailySchedules")
        val dailySchedules: ArrayList<DailySchedule> = ArrayList(),
        @SerializedName("email")
        val email: String,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("phoneNumbers")
        val phoneNumbers: List<PhoneNumber> = ArrayList(),
        @SerializedName("locations")
        val locations: List<Location> = ArrayList(),
        @SerializedName("templateType")
        val templateType: Int = 0,
        @SerializedName("websiteUrl")
        val webSiteUrl: String? = null,
        @SerializedName("termsOfUse")
        val termsOfUse: TermsOfUse? = null,
        @SerializedName("coverImage")
        val coverPhoto: String? = null,
        @SerializedName("businessSocialAccounts")
        val socialLinks: List<SocialLink> = ArrayList()
)
