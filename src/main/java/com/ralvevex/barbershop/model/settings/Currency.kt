/*
 * Currency parsed by Gson with nullable text fields; @Parcelize generates the Parcelable code so
 * instances can be put into Bundles.
 */
package com.ralvevex.barbershop.model.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Currency(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("symbolNative")
    val symbolNative: String?,
    @SerializedName("code")
    val code: String?
) : Parcelable
