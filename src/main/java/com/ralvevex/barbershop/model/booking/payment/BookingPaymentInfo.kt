/*
 * Payment choice sent with a booking confirmation. Gson maps it to JSON through the SerializedName
 * keys, and it travels between Android components as a Parcel. writeToParcel and CREATOR must keep
 * the same field order.
 */
package com.ralvevex.barbershop.model.booking.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingPaymentInfo(
        @SerializedName("type") val paymentType: PaymentType,
        @SerializedName("currencyId") val currencyId: Int,
        @SerializedName("isFull") val isFull: Boolean,
        @SerializedName("paymentProvider") val paymentProvider: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name so that valueOf can rebuild it. isFull is stored as the
        // int 1 or 0 because the fields are written as plain ints.
        dest.writeString(paymentType.name)
        dest.writeInt(currencyId)
        dest.writeInt(if (isFull) 1 else 0)
        dest.writeInt(paymentProvider)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BookingPaymentInfo> {
            override fun createFromParcel(source: Parcel): BookingPaymentInfo {
                return BookingPaymentInfo(
                        PaymentType.valueOf(source.readString()),
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt())
            }

            override fun newArray(size: Int): Array<BookingPaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
