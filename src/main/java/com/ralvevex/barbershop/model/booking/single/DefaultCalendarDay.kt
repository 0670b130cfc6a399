/*
 * Pairs a date with its sessions. It parcels the date as a Serializable, then the session count,
 * then each Session through its own writeToParcel. createFromParcel reads in the same order, so a
 * change on one side needs the matching change on the other.
 */
package com.ralvevex.barbershop.model.booking.single

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDateTime

data class DefaultCalendarDay(@SerializedName("date") val date: LocalDateTime,
                              @SerializedName("sessions") val sessions: List<Session>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeInt(sessions.size)
        for (session in sessions) {
            session.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultCalendarDay> = object : Parcelable.Creator<DefaultCalendarDay> {
            override fun createFromParcel(parcel: Parcel): DefaultCalendarDay {

                val date = parcel.readSerializable() as LocalDateTime
                var length = parcel.readInt()
                val sessions: MutableList<Session> = ArrayList(length)

                // Each pass reads one Session's fields from the parcel; with a stored count of 2
                // it reads two sessions and stops.
                while (length != 0) {
                    sessions.add(Session.CREATOR.createFromParcel(parcel))
                    length--
                }

                return DefaultCalendarDay(date, sessions)
            }

            override fun newArray(size: Int) = arrayOfNulls<DefaultCalendarDay>(size)
        }
    }
}
