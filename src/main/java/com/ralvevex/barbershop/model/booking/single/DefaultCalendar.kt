/*
 * Holds working hours and a mutable list of calendar days, and flattens both into a Parcel by
 * handing each to its own writeToParcel and CREATOR. The write order is working hours, then the
 * day count, then each day. createFromParcel reads back in that order, so the two must change
 * together.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DefaultCalendar(@SerializedName("workingHours") val workingHours: WorkingHours,
                           @SerializedName("days") val days: MutableList<DefaultCalendarDay>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        workingHours.writeToParcel(parcel, 0)
        parcel.writeInt(days.size)
        for (defaultCalendarDay in days) {
            defaultCalendarDay.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultCalendar> = object : Parcelable.Creator<DefaultCalendar> {
            override fun createFromParcel(parcel: Parcel): DefaultCalendar {

                val hours = WorkingHours.CREATOR.createFromParcel(parcel)
                var length = parcel.readInt()
                val days: MutableList<DefaultCalendarDay> = ArrayList(length)

                // Reads one day per pass until the count written by writeToParcel reaches zero, so
                // a stored count of 0 gives an empty list.
                while (length != 0) {
                    days.add(DefaultCalendarDay.CREATOR.createFromParcel(parcel))
                    length--
                }

                return DefaultCalendar(hours, days)
            }

            override fun newArray(size: Int) = arrayOfNulls<DefaultCalendar>(size)
        }
    }
}
