/*
 * Holds a map point parsed by Gson from the latitude and longitude keys and passes it between
 * Android components as a Parcelable. A Parcel stores no field names, so writeToParcel and the
 * CREATOR work as a pair, and each value comes back only by its position.
 */
package com.ralvevex.barbershop.model.about

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A point on the map in degrees.
 */
data class Coordinates(
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Latitude first, then longitude, the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = object : Parcelable.Creator<Coordinates> {
            // Kotlin evaluates arguments left to right, so the first readDouble becomes latitude
            // and the second longitude; swapping the constructor parameters would silently swap
            // the axes.
            override fun createFromParcel(parcel: Parcel): Coordinates = Coordinates(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
        }
    }
}
