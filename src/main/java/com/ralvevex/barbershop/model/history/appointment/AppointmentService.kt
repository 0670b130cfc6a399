/*
 * Describes one service within an appointment: its name, duration, price, and start and end times,
 * mapped by Gson and parcelable for Android. The parcel layout is name, duration, the nested price
 * record, then both dates as serialized objects.
 */
package com.ralvevex.barbershop.model.history.appointment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class AppointmentService(@SerializedName("name") val name: String?,
                              @SerializedName("duration") val duration: Int,
                              @SerializedName("price") val price: AppointmentServicePrice,
                              @SerializedName("startDate") val startDate: LocalDateTime,
                              @SerializedName("endDate") val endDate: LocalDateTime) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The price record's own
     * creator consumes it before the dates are read.
     */
    private constructor(parcel: Parcel) : this(
            name = parcel.readString(),
            duration = parcel.readInt(),
            price = AppointmentServicePrice.CREATOR.createFromParcel(parcel),
            startDate = parcel.readSerializable() as LocalDateTime,
            endDate = parcel.readSerializable() as LocalDateTime
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(duration)
        price.writeToParcel(parcel, 0)
        // Joda LocalDateTime is Serializable, so both dates travel through Java serialization and
        // are cast back when read.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentService> {
        override fun createFromParcel(parcel: Parcel): AppointmentService {
            return AppointmentService(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentService?> {
            return arrayOfNulls(size)
        }
    }

}
