/*
 * A discount amount in one currency, read from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package com.ralvevex.barbershop.model.shop.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Discount(@SerializedName("currencyId") val currencyId: Int,
                    @SerializedName("value") val value: Double) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields as an int and then a double, and createFromParcel must read them back in
     * that order or the values come out wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currencyId)
        parcel.writeDouble(value)
    }

    class Creator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel.readInt(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Discount> = Creator()
    }
}
