/*
 * Describes a login provider with its icon path and active flag, as read by Gson.
 */
package com.ralvevex.barbershop.model.network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Intents.
 */
@Parcelize
data class LoginTypeModel(
        @SerializedName("iconPath")
        var iconPath: String,
        @SerializedName("provider")
        var provider: String,
        @SerializedName("isActive")
        var isActive: Boolean) : Parcelable
