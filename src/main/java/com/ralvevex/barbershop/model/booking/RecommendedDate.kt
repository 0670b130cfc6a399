/*
 * Wraps one server-suggested booking date and carries it between screens as a Parcelable, storing
 * the Joda LocalDateTime through Java serialization.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime

/**
 * A day the server suggests for booking the chosen services.
 */
data class RecommendedDate(
    @SerializedName("date")
    val date: LocalDateTime
) : Parcelable {

    /**
     * Reads back the single serialized value that writeToParcel stores, and the cast fails if the
     * parcel holds anything else at that position.
     */
    constructor(source: Parcel) : this(source.readSerializable() as LocalDateTime)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(date)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedDate> = object : Parcelable.Creator<RecommendedDate> {
            // Delegates to the Parcel constructor, so the read logic lives in one place.
            override fun createFromParcel(source: Parcel): RecommendedDate = RecommendedDate(source)
            override fun newArray(size: Int): Array<RecommendedDate?> = arrayOfNulls(size)
        }
    }
}
