/*
 * Describes a booking category from JSON with an optional image. It is made Parcelable by writing
 * id, image, title and visibility in an order the Parcel constructor reads back.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageName")
    val image: String?,
    @SerializedName("name")
    val title: String,
    @SerializedName("isVisible")
    val isVisible: Boolean
) : Parcelable {
    /**
     * A null title string in the Parcel throws through !!, while image may stay null. Visibility
     * is true for any non-zero int.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString()!!,
        0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(image)
        writeString(title)
        writeInt((if (isVisible) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingCategory> = object : Parcelable.Creator<BookingCategory> {
            override fun createFromParcel(source: Parcel): BookingCategory = BookingCategory(source)
            override fun newArray(size: Int): Array<BookingCategory?> = arrayOfNulls(size)
        }
    }
}
