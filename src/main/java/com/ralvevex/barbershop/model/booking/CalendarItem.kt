package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.booking.bookingservice.BookingService

import org.joda.time.LocalDateTime

/**
 * One bookable slot of the calendar. The three lists are index-aligned: the n-th service is done
 * by the n-th staff member starting at the n-th time. isFree is false for a busy slot, shown but
 * not selectable.
 */
data class CalendarItem(
    val staffs: List<Staff>,
    val services: List<BookingService>,
    val times: List<LocalDateTime>,
    val isFree: Boolean
) : Parcelable {
    /**
     * Mirrors writeToParcel: each list as a count and its items, then the free flag.
     */
    constructor(source: Parcel) : this(
        List(source.readInt()) { Staff.CREATOR.createFromParcel(source) },
        List(source.readInt()) { BookingService.CREATOR.createFromParcel(source) },
        List(source.readInt()) { source.readSerializable() as LocalDateTime },
        0 != source.readInt()
    )

    override fun describeContents() = 0

    /**
     * with returns the result of the last write, Unit, as writeToParcel requires.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(staffs.size)
        // Items are written with their own writeToParcel, without a class name, so the constructor
        // reads them through Staff.CREATOR in this same order.
        staffs.forEach { it.writeToParcel(this, 0) }
        writeInt(services.size)
        // Read back through BookingService.CREATOR, which must consume exactly what its
        // writeToParcel writes, or every later field shifts.
        services.forEach { it.writeToParcel(this, 0) }
        writeInt(times.size)
        // Joda LocalDateTime is Serializable, so each time goes through Java serialization and is
        // cast back on reading.
        times.forEach { writeSerializable(it) }
        writeInt(if (isFree) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarItem> = object : Parcelable.Creator<CalendarItem> {
            override fun createFromParcel(source: Parcel): CalendarItem = CalendarItem(source)
            override fun newArray(size: Int): Array<CalendarItem?> = arrayOfNulls(size)
        }
    }
}
