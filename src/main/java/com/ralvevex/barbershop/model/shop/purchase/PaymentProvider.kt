/*
 * Parcelable pair of a payment provider type and display name, read from the JSON keys "provider"
 * and "name". writeToParcel writes the enum constant's name and then the name, and the private
 * constructor reads them back in that order.
 */
package com.ralvevex.barbershop.model.shop.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentProvider(
        @SerializedName("provider")
        val type: PaymentProviderType,
        @SerializedName("name")
        val name: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProvider> = object : Parcelable.Creator<PaymentProvider> {
            override fun createFromParcel(`in`: Parcel) = PaymentProvider(`in`)

            override fun newArray(size: Int) = arrayOfNulls<PaymentProvider>(size)
        }
    }

    /**
     * Throws if either string is null, and valueOf throws when the stored name matches no
     * constant.
     */
    private constructor(parcel: Parcel) : this(PaymentProviderType.valueOf(parcel.readString()!!), parcel.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(name)
    }
}
