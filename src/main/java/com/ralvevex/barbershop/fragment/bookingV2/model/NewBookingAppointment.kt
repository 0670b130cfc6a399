/*
 * Describes a new booking request covering service, time, extra clients, payment choice, staff and
 * contact data. Gson names map it to the JSON body, and Parcel support lets it pass between
 * Android components. writeToParcel and the Parcel constructor must stay in lockstep field for
 * field, including the 1/0 presence flag written before the optional PaymentInfo. The nested enums
 * parcel themselves by constant name and map to numeric strings in JSON, and PaymentInfo is
 * written inline by calling its own writeToParcel. equals and hashCode are written out so that
 * staffMemberIds is compared by contents.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.shop.purchase.PaymentProviderType
import com.google.gson.annotations.SerializedName

import java.util.Arrays

import org.joda.time.LocalDateTime

data class NewBookingAppointment(@SerializedName("serviceId") val serviceId: Int,
                                 @SerializedName("date") val date: LocalDateTime,
                                 @SerializedName("relationClientCount") val additionalClientCount: Int,
                                 @SerializedName("comment") val comment: String?,
                                 @SerializedName("paymentType") val paymentType: PaymentType,
                                 @SerializedName("paymentInfo") val paymentInfo: PaymentInfo?,
                                 @SerializedName("payed") val payed: Payed,
                                 @SerializedName("staffMemberIds") val staffMemberIds: IntArray,
                                 @SerializedName("location") val location: String?,
                                 @SerializedName("phoneNumber") val phoneNumber: String
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes. For example, paymentInfo is read only when the
     * preceding int is nonzero; otherwise no data is consumed for it and the next read is payed.
     */
    constructor(parcel: Parcel) : this(
            serviceId = parcel.readInt(),
            date = parcel.readSerializable() as LocalDateTime,
            additionalClientCount = parcel.readInt(),
            comment = parcel.readString(),
            paymentType = PaymentType.valueOf(parcel.readString()),
            paymentInfo = if (parcel.readInt() != 0) PaymentInfo.CREATOR.createFromParcel(parcel) else null,
            payed = Payed.valueOf(parcel.readString()),
            staffMemberIds = parcel.createIntArray(),
            location = parcel.readString(),
            phoneNumber = parcel.readString()
    )
    /**
     * Says whether the amount covers the full price or only a deposit, with "0" and "1" as the
     * JSON values.
     */
    enum class Payed : Parcelable {
        @SerializedName("0") TOTAL_PRICE,
        @SerializedName("1") DEPOSIT;

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Payed> {
            override fun createFromParcel(parcel: Parcel): Payed {
                return Payed.valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<Payed?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * In JSON, "0" selects card and "1" selects cash.
     */
    enum class PaymentType : Parcelable {
        @SerializedName("0") CREDIT_CARD,
        @SerializedName("1") CASH;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<PaymentType> {

            override fun createFromParcel(`in`: Parcel): PaymentType {
                return PaymentType.valueOf(`in`.readString())
            }

            override fun newArray(size: Int): Array<PaymentType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Optional payment details, nested inside the parent's Parcel rather than parceled separately.
     */
    data class PaymentInfo(
            @SerializedName("paymentProvider") val paymentProvider: PaymentProviderType,
            @SerializedName("payed") val payed: Payed,
            @SerializedName("amountPay") val amountPay: Double
    ) : Parcelable {

        /**
         * Provider and payed are restored from their enum names, and an unrecognized name makes
         * valueOf throw IllegalArgumentException.
         */
        constructor(parcel: Parcel) : this(
                PaymentProviderType.valueOf(parcel.readString()),
                Payed.valueOf(parcel.readString()),
                parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paymentProvider.name)
            parcel.writeString(payed.name)
            parcel.writeDouble(amountPay)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentInfo> {
            override fun createFromParcel(parcel: Parcel): PaymentInfo {
                return PaymentInfo(parcel)
            }

            override fun newArray(size: Int): Array<PaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(serviceId)
            writeSerializable(date)
            writeInt(additionalClientCount)
            writeString(comment)
            writeString(paymentType.name)
            // Writes a 1 followed by PaymentInfo's own fields, or only a 0 when it is absent, and
            // the constructor checks that same flag. let returns Unit, which is non-null, so the
            // elvis branch runs only when paymentInfo is null.
            paymentInfo?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            writeString(payed.name)
            // writeIntArray stores the length and then the elements, which is the layout
            // createIntArray reads back.
            writeIntArray(staffMemberIds)
            writeString(location)
            writeString(phoneNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A data class holding an IntArray would compare the array by reference, so equality is
     * hand-written to use Arrays.equals for staffMemberIds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NewBookingAppointment

        if (serviceId != other.serviceId) return false
        if (date != other.date) return false
        if (additionalClientCount != other.additionalClientCount) return false
        if (comment != other.comment) return false
        if (paymentType != other.paymentType) return false
        if (paymentInfo != other.paymentInfo) return false
        if (payed != other.payed) return false
        if (!Arrays.equals(staffMemberIds, other.staffMemberIds)) return false
        if (location != other.location) return false

        return true
    }

    /**
     * Folds each field with the multiplier 31, using Arrays.hashCode so arrays with equal contents
     * hash alike. A null comment, paymentInfo or location adds 0.
     */
    override fun hashCode(): Int {
        var result = serviceId
        result = 31 * result + date.hashCode()
        result = 31 * result + additionalClientCount
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + (paymentInfo?.hashCode() ?: 0)
        result = 31 * result + payed.hashCode()
        result = 31 * result + Arrays.hashCode(staffMemberIds)
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    /**
     * Lets Android rebuild instances from a Parcel and create typed arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<NewBookingAppointment> {

        override fun createFromParcel(parcel: Parcel): NewBookingAppointment {
            return NewBookingAppointment(parcel)
        }

        override fun newArray(size: Int): Array<NewBookingAppointment?> {
            return arrayOfNulls(size)
        }
    }
}
