/*
 * Holds staff-member data mapped from JSON by Gson and lets it travel through Android Parcels.
 * Each class writes its fields in a fixed order in writeToParcel and reads them back in that same
 * order in its Parcel constructor, so the two must change together. Booleans go through as 0/1
 * ints, Joda dates and times as serialized objects, and enums by constant name. WorkingDay carries
 * nullable lists of WorkingHour and BookedHour, which it writes inline with a presence flag and a
 * count. NewStaffMember's own parcel form holds only its four fields.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class NewStaffMember(@SerializedName("id") val id: Int,
                          @SerializedName("imageUrl") val imageUrl: String?,
                          @SerializedName("name") val name: String,
                          @SerializedName("notes") val notes: String?) : Parcelable {
    /**
     * Reads in the exact write order. The non-null assertion on name holds because writeToParcel
     * always writes the non-null name.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString()!!,
            source.readString()
    )

    data class WorkingDay(@SerializedName("id") val id: Int,
                          @SerializedName("isDayOff") val isDayOff: Boolean,
                          @SerializedName("date") val date: LocalDate,
                          @SerializedName("bookedHours") val bookedHours: List<BookedHour>?,
                          @SerializedName("workingHours") val workingHours: List<WorkingHour>?) : Parcelable {
        // Field order must mirror writeToParcel below. A mismatch shifts every later read and
        // corrupts or crashes the unparcel.
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readInt() != 0,
                source.readSerializable() as LocalDate,
                if (source.readInt() != 0) {
                    // Item count followed by the items themselves, without per-item markers
                    val size = source.readInt()
                    // With two booked hours, the parcel holds 1, 2, then two BookedHour records
                    // back to back. repeat consumes exactly that many.
                    ArrayList<BookedHour>(size).apply {
                        repeat(size) { add(BookedHour.CREATOR.createFromParcel(source)) }
                    }
                } else {
                    null
                },
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    ArrayList<WorkingHour>(size).apply {
                        repeat(size) { add(WorkingHour.CREATOR.createFromParcel(source)) }
                    }
                } else {
                    null
                }
        )

        // Returns 0 because no contents need special handling, such as file descriptors.
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(id)
                writeInt((if (isDayOff) 1 else 0))
                // This works because Joda LocalDate is Serializable. The constructor casts the
                // value back to LocalDate.
                writeSerializable(date)
                // bookedHours must be written before workingHours, since that is the order the
                // constructor reads them.
                if (bookedHours != null) {
                    writeInt(1)
                    writeInt(bookedHours.size)
                    for (hour in bookedHours) {
                        // Calls writeToParcel directly, so no class name is written. The reader
                        // rebuilds each item through BookedHour.CREATOR.
                        hour.writeToParcel(dest, 0)
                    }
                } else {
                    writeInt(0)
                }
                if (workingHours != null) {
                    writeInt(1)
                    writeInt(workingHours.size)
                    for (hour in workingHours) {
                        hour.writeToParcel(dest, 0)
                    }
                } else {
                    writeInt(0)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WorkingDay> = object : Parcelable.Creator<WorkingDay> {
                override fun createFromParcel(source: Parcel): WorkingDay = WorkingDay(source)
                override fun newArray(size: Int): Array<WorkingDay?> = arrayOfNulls(size)
            }
        }
    }

    data class WorkingHour(@SerializedName("id") val id: Int,
                           @SerializedName("from") val from: LocalTime,
                           @SerializedName("to") val to: LocalTime) : Parcelable {
        /**
         * Reads id, from and to in the same order WorkingHour.writeToParcel writes them.
         */
        constructor(source: Parcel) : this(
                source.readInt(),
                source.readSerializable() as LocalTime,
                source.readSerializable() as LocalTime
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(id)
                writeSerializable(from)
                writeSerializable(to)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WorkingHour> = object : Parcelable.Creator<WorkingHour> {
                override fun createFromParcel(source: Parcel): WorkingHour = WorkingHour(source)
                override fun newArray(size: Int): Array<WorkingHour?> = arrayOfNulls(size)
            }
        }
    }

    data class BookedHour(@SerializedName("appointmentId") val appointmentId: Int,
                          @SerializedName("isBlocked") val isBlocked: Boolean,
                          @SerializedName("availableClientCount") val availableClientCount: Int,
                          @SerializedName("startTime") val startTime: LocalTime,
                          @SerializedName("duration") val duration: LocalTime,
                          @SerializedName("endTime") val endTime: LocalTime,
                          @SerializedName("breakAfter") val breakAfter: LocalTime,
                          @SerializedName("serviceType") val serviceType: NewBookingService.ServiceType) : Parcelable {
        /**
         * Mirrors writeToParcel field by field. isBlocked comes back from its 0/1 int.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime,
                parcel.readSerializable() as LocalTime,
                NewBookingService.ServiceType.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(appointmentId)
                writeInt((if (isBlocked) 1 else 0))
                writeInt(availableClientCount)
                writeSerializable(startTime)
                writeSerializable(duration)
                writeSerializable(endTime)
                writeSerializable(breakAfter)
                // Writes the enum by its constant name, not its ordinal, so reordering constants
                // leaves parcels readable.
                writeString(serviceType.name)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookedHour> = object : Parcelable.Creator<BookedHour> {
                override fun createFromParcel(source: Parcel): BookedHour = BookedHour(source)
                override fun newArray(size: Int): Array<BookedHour?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Writes only the four scalar fields, in constructor read order. writeString accepts null for
     * imageUrl and notes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(notes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewStaffMember> = object : Parcelable.Creator<NewStaffMember> {
            override fun createFromParcel(source: Parcel): NewStaffMember =
                    NewStaffMember(source)

            override fun newArray(size: Int): Array<NewStaffMember?> = arrayOfNulls(size)
        }
    }
}
