package com.ralvevex.barbershop.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Author of a post, comment or like; the name and image are var so an edited profile can be
 * applied to posts already shown.
 */
data class Owner(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("userName")
        var userName: String? = null,
        @SerializedName("imageName")
        var imageName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id goes first as a plain int, 0 when the owner was built without one.
        parcel.writeInt(id)
        parcel.writeString(userName)
        parcel.writeString(imageName)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner =
                Owner(parcel.readInt(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
    }
}
