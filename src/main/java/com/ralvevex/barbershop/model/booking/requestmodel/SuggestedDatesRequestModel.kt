/*
 * Carries a list of integer suggestions, a start time and a group flag. Gson maps the fields to
 * JSON through the serialized names, and Android passes the object between components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order: list size, each item,
 * start time, then the flag.
 */
package com.ralvevex.barbershop.model.booking.requestmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime

data class SuggestedDatesRequestModel(@SerializedName("suggestions") val suggestions: List<Int>,
                                      @SerializedName("startTime") val startDate: LocalDateTime,
                                      @SerializedName("isGroupAppointment") val isGroupAppointment: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many ints follow; for example, [3, 5] is
        // written as 2, 3, 5.
        parcel.writeInt(suggestions.size)
        for (integer in suggestions) {
            parcel.writeInt(integer)
        }
        parcel.writeSerializable(startDate)
        parcel.writeInt(if (isGroupAppointment) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedDatesRequestModel> = object : Parcelable.Creator<SuggestedDatesRequestModel> {
            override fun createFromParcel(parcel: Parcel): SuggestedDatesRequestModel {
                val size = parcel.readInt()
                val suggestions = ArrayList<Int>(size)
                // This counts down from size to 1, so it runs exactly size times, and a size of 0
                // reads nothing.
                for (count in size downTo 1) {
                    suggestions.add(parcel.readInt())
                }
                // The flag was stored as 1 or 0, and any non-zero int reads back as true.
                return SuggestedDatesRequestModel(suggestions, parcel.readSerializable() as LocalDateTime, parcel.readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<SuggestedDatesRequestModel>(size)
        }
    }
}
