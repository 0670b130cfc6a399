/*
 * Bundles an appointment, its recommended dates and a suggested calendar into one Parcelable, with
 * no Gson names. The parcel holds the appointment, a count, that many recommended dates, then the
 * calendar, and CREATOR reads them back in the same order. Each nested type parcels itself through
 * its own writer and CREATOR.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.Appointment
import com.ralvevex.barbershop.model.booking.RecommendedDate

data class FullSuggestedCalendar(
        val appointment: Appointment,
        val recommendedDates: List<RecommendedDate>,
        val suggestedCalendar: SuggestedCalendar) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        appointment.writeToParcel(dest, 0)
        // The count tells the reader where the dates end and the calendar's data begins. For
        // example, two dates write 2, then both dates, then the calendar.
        dest.writeInt(recommendedDates.size)
        recommendedDates.forEach { it.writeToParcel(dest, 0) }
        suggestedCalendar.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FullSuggestedCalendar> = object : Parcelable.Creator<FullSuggestedCalendar> {
            override fun createFromParcel(source: Parcel): FullSuggestedCalendar {
                val appointment = Appointment.CREATOR.createFromParcel(source)
                val size = source.readInt()
                val recommendedDates = arrayListOf<RecommendedDate>()
                for (index in size downTo 1) {
                    recommendedDates.add(RecommendedDate.CREATOR.createFromParcel(source))
                }

                // The calendar is read last because it was written last, so the date records must
                // be consumed before it.
                val suggestedCalendar = SuggestedCalendar.CREATOR.createFromParcel(source)
                return FullSuggestedCalendar(appointment, recommendedDates, suggestedCalendar)
            }

            override fun newArray(size: Int): Array<FullSuggestedCalendar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
