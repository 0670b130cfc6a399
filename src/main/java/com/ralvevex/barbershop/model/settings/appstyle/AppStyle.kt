/*
 * Holds the template chosen for each app screen, read by Gson from the JSON keys feed, shop,
 * gallery, booking, main and login. Gallery, booking and main share TemplateType.
 */
package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName

data class AppStyle(

        @SerializedName("feed")
        val feedTemplateType: FeedTemplateType,
        @SerializedName("shop")
        val shopTemplateType: ShopTemplateType,
        @SerializedName("gallery")
        val galleryTemplateType: TemplateType,
        @SerializedName("booking")
        val bookingTemplateType: TemplateType,
        @SerializedName("main")
        val mainTemplateType: TemplateType,
        @SerializedName("login")
        val loginTemplateType: PrivateLoginTemplateType
)
