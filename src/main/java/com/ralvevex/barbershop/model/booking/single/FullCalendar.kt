/*
 * Bundles an appointment, its recommended dates and a default calendar into one Parcelable.
 * writeToParcel writes the appointment, the count of recommended dates, each date and then the
 * calendar, all through the nested types' own parcel code. createFromParcel reads them back in
 * that exact order. Reading the calendar depends on the recommended-date loop having read exactly
 * its stored count of entries.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.RecommendedDate

data class FullCalendar(val appointment: Appointment,
                        val recommendedDates: List<RecommendedDate>,
                        val calendar: DefaultCalendar) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        appointment.writeToParcel(parcel, 0)
        parcel.writeInt(recommendedDates.size)
        for (recommendedDate in recommendedDates) {
            recommendedDate.writeToParcel(parcel, 0)
        }
        // Written last, so the calendar's own size-prefixed layout follows straight after the
        // recommended dates.
        calendar.writeToParcel(parcel, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullCalendar> = object : Parcelable.Creator<FullCalendar> {
            override fun createFromParcel(parcel: Parcel): FullCalendar {
                val appointment = Appointment.CREATOR.createFromParcel(parcel)
                var length = parcel.readInt()
                val recommendedDates: MutableList<RecommendedDate> = ArrayList(length)
                while (length != 0) {
                    recommendedDates.add(RecommendedDate.CREATOR.createFromParcel(parcel))
                    length--
                }
                val defaultCalendar = DefaultCalendar.CREATOR.createFromParcel(parcel)

                return FullCalendar(appointment, recommendedDates, defaultCalendar)
            }

            override fun newArray(size: Int) = arrayOfNulls<FullCalendar>(size)
        }
    }
}
