package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

/**
 * A social account of the business: the icon to show and the page it opens.
 */
data class SocialLink(
        @SerializedName("iconPath")
        val iconPath: String,
        @SerializedName("url")
        val url: String
)
