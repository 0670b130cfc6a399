/*
 * A single booked slot: the service, an optional staff member and the start time. Gson sends
 * serviceId under the JSON key "appointmentId". For parcelling, the fields are written and read
 * back in the same fixed order.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime

data class BookingConfirmModel(
        @SerializedName("appointmentId") val serviceId: Int,
        @SerializedName("staffId") val staffId: Int?,
        @SerializedName("bookingTime") val bookingTime: LocalDateTime
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(serviceId)
        // A nullable Int cannot be written directly, so a flag comes first: 1 followed by the id,
        // or 0 alone. createFromParcel reads the flag before deciding whether to read an id.
        if (staffId != null) {
            dest.writeInt(1)
            dest.writeInt(staffId)
        } else {
            dest.writeInt(0)
        }
        // LocalDateTime is stored through Java serialization, and the reader casts the result back
        // to LocalDateTime.
        dest.writeSerializable(bookingTime)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BookingConfirmModel> = object : Parcelable.Creator<BookingConfirmModel> {
            override fun createFromParcel(source: Parcel): BookingConfirmModel {
                return BookingConfirmModel(
                        source.readInt(),
                        if (source.readInt() != 0) source.readInt() else null,
                        source.readSerializable() as LocalDateTime
                )
            }

            override fun newArray(size: Int): Array<BookingConfirmModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
