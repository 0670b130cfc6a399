/*
 * A named button with an id and a URL, parsed by Gson and passed between Android components as a
 * Parcelable.
 */
package com.ralvevex.barbershop.model.addon

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ButtonsItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ButtonsItem> {
        /**
         * Reads the fields in the order writeToParcel writes them (name, id, url); a null string
         * in the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel): ButtonsItem {
            return ButtonsItem(
                name = parcel.readString()!!,
                id = parcel.readInt(),
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ButtonsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeString(url)
    }
}
