/*
 * Holds the recipient's first and last name, phone number and email for a delivery. Gson maps them
 * to same-named JSON keys, and a Parcel copies them as four strings.
 */
package com.ralvevex.barbershop.model.shop.purchase.purchasedelivery

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryInfo(
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("email")
        val email: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryInfo {
            // The strings are read in the same order writeToParcel writes them. A null string read
            // from the parcel throws here because of the non-null assertions.
            return DeliveryInfo(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
    }
}
