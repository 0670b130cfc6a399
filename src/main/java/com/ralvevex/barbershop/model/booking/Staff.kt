/*
 * Describes a staff member as Gson reads it, with the imageName key mapped to image, and parcels
 * the three fields by position. CalendarItem writes and reads each Staff directly through
 * writeToParcel and CREATOR inside its own lists, so this layout is also part of that class's
 * parcel.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A staff member who can take an appointment.
 */
data class Staff(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageName")
    val image: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: id, name, image.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * A null name or image is recorded by writeString and comes back as null from readString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Staff> = object : Parcelable.Creator<Staff> {
            override fun createFromParcel(source: Parcel): Staff = Staff(source)
            override fun newArray(size: Int): Array<Staff?> = arrayOfNulls(size)
        }
    }
}
