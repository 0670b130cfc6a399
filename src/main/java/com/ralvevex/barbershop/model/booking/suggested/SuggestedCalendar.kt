/*
 * Pairs working hours with a list of suggested days, mapped from the "workingHours" and "days"
 * keys. The parcel holds the working hours, a day count and then each day in turn. Each day writes
 * its own combinations, so the reader has to follow that exact order.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.single.WorkingHours
import com.google.gson.annotations.SerializedName

data class SuggestedCalendar(
        @SerializedName("workingHours") val workingHours: WorkingHours,
        @SerializedName("days") val days: MutableList<SuggestedCalendarDay>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        workingHours.writeToParcel(dest, 0)
        dest.writeInt(days.size)
        days.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SuggestedCalendar> = object : Parcelable.Creator<SuggestedCalendar> {
            override fun createFromParcel(source: Parcel): SuggestedCalendar {
                val workingHours = WorkingHours.CREATOR.createFromParcel(source)
                val size = source.readInt()
                // An ArrayList is built so the result fits the MutableList field, and a count of 0
                // leaves it empty.
                val days = arrayListOf<SuggestedCalendarDay>()
                for (index in size downTo 1) {
                    days.add(SuggestedCalendarDay.CREATOR.createFromParcel(source))
                }
                return SuggestedCalendar(workingHours, days)
            }

            override fun newArray(size: Int): Array<SuggestedCalendar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
