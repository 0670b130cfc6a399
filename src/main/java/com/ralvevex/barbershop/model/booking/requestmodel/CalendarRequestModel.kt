/*
 * Query for calendar availability, holding a start and end time, a list of suggested service ids,
 * and whether the appointment is for a group. Gson sends the dates under the keys "startTime" and
 * "endTime". For parcelling, the dates go through Java serialization, the list is written as a
 * count followed by its items, and the boolean is written as an int.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime

data class CalendarRequestModel(@SerializedName("startTime")
                                val startDate: LocalDateTime,
                                @SerializedName("endTime")
                                val endDate: LocalDateTime,
                                @SerializedName("suggestions")
                                val suggestions: List<Int>,
                                @SerializedName("isGroupAppointment")
                                val isGroupAppointment: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        // For example, the suggestions [3, 7] are written as 2, 3, 7, and the reader maps over 0
        // until 2 to read both ids back.
        dest.writeInt(suggestions.size)
        for (serviceId in suggestions) {
            dest.writeInt(serviceId)
        }
        // The boolean is written last as 1 or 0, and the reader turns any nonzero value back into
        // true.
        dest.writeInt(if (isGroupAppointment) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CalendarRequestModel> = object : Parcelable.Creator<CalendarRequestModel> {
            override fun createFromParcel(source: Parcel): CalendarRequestModel {
                return CalendarRequestModel(
                        source.readSerializable() as LocalDateTime,
                        source.readSerializable() as LocalDateTime,
                        (0 until source.readInt()).map { source.readInt() },
                        source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CalendarRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
