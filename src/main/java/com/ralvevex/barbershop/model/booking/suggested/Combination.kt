/*
 * Describes a staff member, a booking service and a start and end date-time, plus child
 * Combination objects that can nest to any depth. Parceling walks this tree depth-first: each node
 * writes its own fields, then a child count, then each child in full, and CREATOR reads them back
 * in that order. Both sides must change together.
 */
package com.ralvevex.barbershop.model.booking.suggested

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.booking.Staff
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

data class Combination(
        @SerializedName("staff") val staff: Staff,
        @SerializedName("service") val service: BookingService,
        @SerializedName("startTime") val startTime: LocalDateTime,
        @SerializedName("endTime") val endTime: LocalDateTime,
        @SerializedName("combinations") val combinations: List<Combination>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        staff.writeToParcel(dest, 0)
        service.writeToParcel(dest, 0)
        // Both date-times use Java serialization, and the reader casts them back to LocalDateTime
        // in the same order.
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        // A count of 0 writes no children, and the reader then builds an empty list.
        dest.writeInt(combinations.size)
        combinations.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Combination> = object : Parcelable.Creator<Combination> {
            override fun createFromParcel(source: Parcel): Combination {
                val staff = Staff.CREATOR.createFromParcel(source)
                val service = BookingService.CREATOR.createFromParcel(source)
                val startTime = source.readSerializable() as LocalDateTime
                val endTime = source.readSerializable() as LocalDateTime
                val size = source.readInt()
                val combinations = arrayListOf<Combination>()
                // The index is unused: size 3 gives 3, 2, 1 and so reads three children in the
                // order they were written, while 0 reads none.
                for(index in size downTo 1) {
                    combinations.add(Combination.CREATOR.createFromParcel(source))
                }

                return Combination(staff, service, startTime, endTime, combinations)
            }

            override fun newArray(size: Int): Array<Combination?> {
                return arrayOfNulls(size)
            }
        }
    }
}
