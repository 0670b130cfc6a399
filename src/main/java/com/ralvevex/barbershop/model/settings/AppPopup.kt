package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

/**
 * A marketing popup shown after delay seconds when the user opens the section named by trigger.
 * The action button appears only when both buttonTitle and url are set.
 */
data class AppPopup(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("delay")
    val delay: Double?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("trigger")
    val trigger: TriggerType
)
