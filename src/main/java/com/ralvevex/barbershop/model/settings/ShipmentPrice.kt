/*
 * Shipping price entry parsed by Gson and made Parcelable through @Parcelize, so it can be put
 * into Intents or Bundles; all four values are non-null primitives.
 */
package com.ralvevex.barbershop.model.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShipmentPrice(
    @SerializedName("value")
    val value: Double,
    @SerializedName("minimumPriceForThisShipping")
    val minimumPriceForThisShipping: Double,
    @SerializedName("minimumPriceForFreeShipping")
    val minimumPriceForFreeShipping: Double,
    @SerializedName("currencyId")
    val currencyId: Int
) : Parcelable
