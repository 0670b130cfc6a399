/*
 * Holds one booking record that Gson builds from the JSON keys named in the SerializedName
 * annotations, and that Android passes between components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order. Each nullable field is preceded by an int flag, 1 when present and 0
 * when null, and each list also by its size. Adding or moving a field means changing both sides
 * together, or every later read shifts.
 */
package com.ralvevex.barbershop.model.history.appointment.appointmentmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.history.appointment.AppointmentService
import com.ralvevex.barbershop.model.history.appointment.AppointmentStaff
import com.ralvevex.barbershop.model.settings.Currency
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class AppointmentModel(

    @SerializedName("bookingInfoId")
    val bookingInfoId: Int,

    @SerializedName("isAbleToCancel")
    val isAbleToCancel: Boolean,

    @SerializedName("bookingDate")
    val bookingDate: LocalDateTime,

    @SerializedName("status")
    var status: AppointmentStatus?,

    @SerializedName("referenceNumber")
    val referenceNumber: String,

    @SerializedName("id")
    val bookingId: Int,

    @SerializedName("deposit")
    val deposit: Double,

    @SerializedName("discount")
    val discount: Double,

    @SerializedName("duration")
    val duration: Int,

    @SerializedName("price")
    val price: Double,

    @SerializedName("appointments")
    val appointmentServices: List<AppointmentService>?,

    @SerializedName("staffs")
    val appointmentStaffs: List<AppointmentStaff>?,

    @SerializedName("currency")
    val currency: Currency?

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        0 != parcel.readInt(),
        parcel.readSerializable() as LocalDateTime,
        if (0 != parcel.readInt()) AppointmentStatus.valueOf(parcel.readString()!!) else null,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.run {
            // This mirrors the writer's flag, then size, then elements: two services read as 1, 2
            // and two records, while an empty list reads as 1, 0 and stays empty rather than null.
            val services = if (0 != readInt()) {
                val size = readInt()
                ArrayList<AppointmentService>(size).also { list ->
                    repeat(size) {
                        list.add(AppointmentService.CREATOR.createFromParcel(this))
                    }
                }
            } else null
            services
        },
        parcel.run {
            val staffs = if (0 != readInt()) {
                val size = readInt()
                ArrayList<AppointmentStaff>(size).also { list ->
                    repeat(size) {
                        list.add(AppointmentStaff.CREATOR.createFromParcel(this))
                    }
                }
            } else null
            staffs
        },
        if (0 != parcel.readInt()) parcelableCreator<Currency>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookingInfoId)
        parcel.writeInt(if (isAbleToCancel) 1 else 0)
        parcel.writeSerializable(bookingDate)
        // A present status writes 1 then its name, and a null status writes only 0.
        status?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(referenceNumber)
        parcel.writeInt(bookingId)
        parcel.writeDouble(deposit)
        parcel.writeDouble(discount)
        parcel.writeInt(duration)
        parcel.writeDouble(price)
        appointmentServices?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each element writes its fields inline with no class name, so the reader must already
            // know the element type.
            it.forEach { services ->
                services.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        appointmentStaffs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { staff ->
                staff.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        currency?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Zero reports that no file descriptors are packed into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up the static field named CREATOR, so the companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentModel {
            return AppointmentModel(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
