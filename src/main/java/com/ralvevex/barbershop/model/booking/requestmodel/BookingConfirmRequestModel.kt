/*
 * Top-level booking confirmation payload, holding the appointment type, a comment, an optional
 * coupon code, payment info and the list of booked slots. Gson maps it to JSON. As a Parcelable,
 * it writes its nested models inline through their own writeToParcel methods and rebuilds them
 * through their CREATORs. No type tag is written, so the reader must call those creators in
 * exactly the same order.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.booking.AppointmentType
import com.ralvevex.barbershop.model.booking.payment.BookingPaymentInfo
import com.google.gson.annotations.SerializedName

data class BookingConfirmRequestModel(
        @SerializedName("type") val type: AppointmentType,
        @SerializedName("comment") val comment: String,
        @SerializedName("coupon") val coupon: String?,
        @SerializedName("paymentInfo") val paymentInfo: BookingPaymentInfo,
        @SerializedName("bookings") val bookings: List<BookingConfirmModel>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(comment)
        // writeString accepts null, and readString returns it again, so a missing coupon survives
        // the round trip.
        dest.writeString(coupon)
        paymentInfo.writeToParcel(dest, 0)
        // The list is prefixed with its size. For example, two bookings are written as 2 followed
        // by two booking records.
        dest.writeInt(bookings.size)
        for (booking in bookings) {
            booking.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BookingConfirmRequestModel> = object : Parcelable.Creator<BookingConfirmRequestModel> {
            override fun createFromParcel(source: Parcel): BookingConfirmRequestModel {
                return BookingConfirmRequestModel(
                        AppointmentType.valueOf(source.readString()),
                        source.readString(),
                        source.readString(),
                        BookingPaymentInfo.CREATOR.createFromParcel(source),
                        (0 until source.readInt()).map { BookingConfirmModel.CREATOR.createFromParcel(source) }
                )
            }

            override fun newArray(size: Int): Array<BookingConfirmRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
