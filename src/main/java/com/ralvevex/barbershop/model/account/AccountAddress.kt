package com.ralvevex.barbershop.model.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Postal address of the account, also sent as the delivery address of a purchase. Every part is
 * optional and can be set after construction.
 */
class AccountAddress(
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("address")
        var address: String? = null,
        zipcode: String? = null
) : Parcelable {

    /**
     * A body property rather than a constructor property, so Gson reads and writes it as "zipCode"
     * while the constructor parameter, zipcode, only gives it its starting value.
     */
    @SerializedName("zipCode")
    var zipCode: String? = zipcode

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel: country, city, address, zip code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(address)
        // Written last, and createFromParcel passes it as the fourth positional argument, which
        // fills zipcode.
        parcel.writeString(zipCode)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<AccountAddress> {
        override fun createFromParcel(parcel: Parcel): AccountAddress =
                AccountAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<AccountAddress?> = arrayOfNulls(size)
    }
}
