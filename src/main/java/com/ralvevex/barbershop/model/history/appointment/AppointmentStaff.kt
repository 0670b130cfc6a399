/*
 * Carries a staff member's name, image name and comment for an appointment, mapped by Gson and
 * parcelled as three strings.
 */
package com.ralvevex.barbershop.model.history.appointment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppointmentStaff(@SerializedName("name") val name: String?,
                            @SerializedName("imageName") val imageName: String?,
                            @SerializedName("comment") val comment: String?) : Parcelable {

    private constructor(parcel: Parcel) : this(
            name = parcel.readString(),
            imageName = parcel.readString(),
            comment = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All three fields are nullable and writeString accepts null, so a missing value comes back as
     * null. The private constructor must read name, imageName and comment in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imageName)
        parcel.writeString(comment)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentStaff> {
        override fun createFromParcel(parcel: Parcel): AppointmentStaff {
            return AppointmentStaff(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentStaff?> {
            return arrayOfNulls(size)
        }
    }

}
