/*
 * Carries the staff list, the gap between appointments, the group flag and the service duration
 * from JSON. It flattens them into a Parcel in a fixed order that the Parcel constructor mirrors.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Appointment(
        @SerializedName("staffs")
        val staffs: List<Staff>,
        @SerializedName("timeBetweenAppointments")
        val timeBetweenAppointments: Int,
        @SerializedName("isGroupAppointment")
        val isGroupAppointment: Boolean,
        @SerializedName("duration")
        val serviceDuration: Int
) : Parcelable {
    /**
     * The group flag is read as an int, and any non-zero value means true.
     */
    constructor(source: Parcel) : this(
            List(source.readInt()) { Staff.CREATOR.createFromParcel(source) },
            source.readInt(),
            0 != source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The staff count precedes the entries so the constructor can size the list before reading
        // each Staff.
        writeInt(staffs.size)
        staffs.forEach { it.writeToParcel(this, 0) }
        writeInt(timeBetweenAppointments)
        // Encodes true as 1 and false as 0 for the int read in the constructor.
        writeInt((if (isGroupAppointment) 1 else 0))
        writeInt(serviceDuration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Appointment> = object : Parcelable.Creator<Appointment> {
            override fun createFromParcel(source: Parcel): Appointment = Appointment(source)
            override fun newArray(size: Int): Array<Appointment?> = arrayOfNulls(size)
        }
    }
}
