/*
 * Holds six on/off flags for filtering events by format, price and length. The flags are mutable
 * so a screen can change them directly. As a Parcelable the filter writes each flag as an int and
 * rebuilds it through CREATOR.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import android.os.Parcel
import android.os.Parcelable

data class EventsFilter(
    var online: Boolean = false,
    var offline: Boolean = false,
    var free: Boolean = false,
    var paid: Boolean = false,
    var single: Boolean = false,
    var multi: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 or 0. The write order here must match the order in which
        // createFromParcel reads the flags back.
        parcel.writeInt(if (online) 1 else 0)
        parcel.writeInt(if (offline) 1 else 0)
        parcel.writeInt(if (free) 1 else 0)
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeInt(if (single) 1 else 0)
        parcel.writeInt(if (multi) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EventsFilter> = object : Parcelable.Creator<EventsFilter> {
            override fun createFromParcel(`in`: Parcel): EventsFilter {
                // Each readInt call consumes the next value in the order it was written. Any
                // non-zero value reads as true, so a written 1 restores true and 0 restores false.
                return EventsFilter(
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EventsFilter?> {
                return arrayOfNulls<EventsFilter>(size)
            }
        }
    }

}
