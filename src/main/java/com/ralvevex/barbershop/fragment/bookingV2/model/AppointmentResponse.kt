/*
 * Holds one booked appointment read from JSON through Gson field names, and flattens it into an
 * Android Parcel so it can be passed between components. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, and the CREATOR companion sends Parcel
 * restoration through that constructor. BookingStatus is stored in a Parcel by constant name but
 * maps to numeric strings in JSON.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

class AppointmentResponse(
    @SerializedName("appointmentClientId") val appointmentClientId: Int,
    @SerializedName("cancelBefore") val cancelBefore: LocalTime,
    @SerializedName("date") val date: LocalDateTime,
    @SerializedName("bookingStatus") var bookingStatus: BookingStatus,
    @SerializedName("isAbleToCancel") val isAbleToCancel: Boolean
) : Parcelable {

    /**
     * Reads must mirror the writeToParcel order. The Joda values come back through Java
     * serialization, and an unknown status name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as LocalTime,
        parcel.readSerializable() as LocalDateTime,
        BookingStatus.valueOf(parcel.readString()),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appointmentClientId)
        parcel.writeSerializable(cancelBefore)
        parcel.writeSerializable(date)
        parcel.writeString(bookingStatus.name)
        // The boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isAbleToCancel) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Gson maps the JSON values "0" to "3" onto these constants, while a Parcel stores the
     * constant name instead.
     */
    enum class BookingStatus private constructor() : Parcelable {

        @SerializedName("0") BOOKED,
        @SerializedName("1") ON_CANCEL_REVIEW,
        @SerializedName("2") CANCELED,
        @SerializedName("3") COMPLETED;

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<BookingStatus> {

            override fun createFromParcel(parcel: Parcel): BookingStatus = valueOf(parcel.readString())

            override fun newArray(size: Int): Array<BookingStatus?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppointmentResponse> {

        override fun createFromParcel(parcel: Parcel): AppointmentResponse {
            return AppointmentResponse(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
