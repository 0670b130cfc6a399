/*
 * Describes one session: staff, service, and start and end times. writeToParcel writes staff and
 * service through their own parcel code, then the two times as Serializables. CREATOR rebuilds
 * them in that same order.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime

data class Session(@SerializedName("staff") val staff: Staff,
                   @SerializedName("service") val service: BookingService,
                   @SerializedName("startTime") val startTime: LocalDateTime,
                   @SerializedName("endTime") val endTime: LocalDateTime) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        staff.writeToParcel(parcel, 0)
        service.writeToParcel(parcel, 0)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = object : Parcelable.Creator<Session> {
            // Kotlin evaluates constructor arguments left to right, so the reads follow the write
            // order. Swapping the startTime and endTime reads here would silently exchange the two
            // times.
            override fun createFromParcel(parcel: Parcel) =
                    Session(Staff.CREATOR.createFromParcel(parcel),
                            BookingService.CREATOR.createFromParcel(parcel),
                            parcel.readSerializable() as LocalDateTime,
                            parcel.readSerializable() as LocalDateTime)

            override fun newArray(size: Int) = arrayOfNulls<Session>(size)
        }
    }
}
