package com.ralvevex.barbershop.model.feed

import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The bookable service a booking post advertises; duration is in minutes and appointmentId opens
 * its booking calendar. isDeleted is true once the service no longer exists.
 */
@Parcelize
data class NewsPostBooking(
        @SerializedName("appointmentId")
        val appointmentId: Int?,
        @SerializedName("imageName")
        val imageName: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("duration")
        val duration: Int?,
        @SerializedName("price")
        val prices: List<Price>?,
        @SerializedName("isDeleted")
        val isDeleted: Boolean?
) : Parcelable
