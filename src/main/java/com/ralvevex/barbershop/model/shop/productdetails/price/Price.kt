/*
 * Holds one price amount in a numeric currency id, with two free flags, and flattens it into a
 * Parcel so it can be passed between Android components. The private Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them.
 */
package com.ralvevex.barbershop.model.shop.productdetails.price

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Price (
        @SerializedName("value") val value: Double,
        @SerializedName("currencyId") val currencyId: Int,
        @SerializedName("isFree") val isFree: Boolean = false,
        var freeStatus: Boolean = false
) : Parcelable {

    /**
     * Booleans travel as ints, so writing 1 or 0 and reading any nonzero value back as true keeps
     * both free flags intact.
     */
    private constructor(source: Parcel) : this(
            source.readDouble(),
            source.readInt(),
            0 != source.readInt(),
            0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(value)
        writeInt(currencyId)
        writeInt((if (isFree) 1 else 0))
        writeInt((if (freeStatus) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(source: Parcel): Price = Price(source)
            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }
    }
}
