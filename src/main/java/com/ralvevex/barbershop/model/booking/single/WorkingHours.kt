/*
 * Holds a start time, an end time and an integer duration. Gson maps these from the serialized
 * names, and the object is passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order: start, end, then duration.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

data class WorkingHours(
        @SerializedName("startTime") val startTime: LocalTime,
        @SerializedName("endTime") val endTime: LocalTime,
        @SerializedName("duration") val duration: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two LocalTime values go through Java serialization, so the reader has to cast each one
     * back to LocalTime.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeInt(duration)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WorkingHours> = object : Parcelable.Creator<WorkingHours> {
            override fun createFromParcel(source: Parcel): WorkingHours {
                return WorkingHours(source.readSerializable() as LocalTime, source.readSerializable() as LocalTime, source.readInt())
            }

            override fun newArray(size: Int): Array<WorkingHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
