/*
 * Marks one calendar day and whether any events fall on it, read from the JSON keys "day" and
 * "isAny". It is parcelled as the serialized day followed by an int flag.
 */
package com.ralvevex.barbershop.model.event

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class EventCalendarItem(
    @SerializedName("day")
    val day: LocalDateTime,
    @SerializedName("isAny")
    val isEventsExists: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(day)
        dest.writeInt(if (isEventsExists) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventCalendarItem> = object : Parcelable.Creator<EventCalendarItem> {
            override fun createFromParcel(parcel: Parcel): EventCalendarItem {
                // Kotlin evaluates arguments left to right, so the day is read before the flag,
                // matching the write order. The cast is non-null, so a null day would fail here.
                return EventCalendarItem(parcel.readSerializable() as LocalDateTime, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<EventCalendarItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
