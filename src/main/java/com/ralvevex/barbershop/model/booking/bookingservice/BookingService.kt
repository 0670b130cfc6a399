/*
 * Carries a bookable service from Gson into the booking screens, and between them as a Parcelable.
 * writeToParcel and the Parcel constructor walk the eleven fields in one fixed order. Every list
 * goes through the private writeNullableList and readNullableList helpers, so the discount lists
 * keep the difference between null and empty. CalendarItem embeds each service through this same
 * pair, so any change to the order or encoding here also changes how calendar slots are restored.
 */
package com.ralvevex.barbershop.model.booking.bookingservice

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.booking.AdditionalService
import com.ralvevex.barbershop.model.shop.coupon.Discount
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.google.gson.annotations.SerializedName

/**
 * A bookable service with its prices, deposits and discounts per currency. couponDiscounts is
 * not sent by the server: it is filled on the confirm screen when a coupon applies to the service.
 */
data class BookingService(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("imageName")
    val image: String?,
    @SerializedName("price")
    val prices: List<Price>,
    @SerializedName("deposit")
    val deposits: List<Price>,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("isGroupAppointment")
    val isGroupAppointment: Boolean,
    @SerializedName("additionalServices")
    val additionalServices: List<AdditionalService>,
    @SerializedName("discounts")
    val discounts: List<Discount>? = null,
    @SerializedName("couponDiscounts")
    var couponDiscounts: List<Discount>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The lists come back as
     * ArrayLists, as Gson gives them.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString(),
        readNullableList(source, Price.CREATOR) ?: ArrayList(),
        readNullableList(source, Price.CREATOR) ?: ArrayList(),
        source.readInt(),
        0 != source.readInt(),
        readNullableList(source, AdditionalService.CREATOR) ?: ArrayList(),
        readNullableList(source, Discount.CREATOR),
        readNullableList(source, Discount.CREATOR)
    )

    override fun describeContents() = 0

    /**
     * The non-null lists are also written through writeNullableList and so always carry the flag
     * 1; the constructor's fallback to an empty ArrayList is used only when a parcel holds 0
     * there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(image)
        // Each Price is written inline with its own writeToParcel rather than writeParcelable, so
        // no class name is stored, and readNullableList must be given the matching creator.
        writeNullableList(dest, prices)
        writeNullableList(dest, deposits)
        writeInt(duration)
        writeInt(if (isGroupAppointment) 1 else 0)
        writeNullableList(dest, additionalServices)
        // Both discount lists stay nullable through the parcel, so a service with no coupon
        // applied comes back with couponDiscounts null rather than empty.
        writeNullableList(dest, discounts)
        writeNullableList(dest, couponDiscounts)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingService> = object : Parcelable.Creator<BookingService> {
            override fun createFromParcel(source: Parcel): BookingService = BookingService(source)
            override fun newArray(size: Int): Array<BookingService?> = arrayOfNulls(size)
        }

        /**
         * A 1/0 presence flag, then the count and the items, so a null list stays null.
         */
        private fun writeNullableList(dest: Parcel, list: List<Parcelable>?) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                list.forEach { it.writeToParcel(dest, 0) }
            }
        }

        /**
         * Reads the layout that writeNullableList writes. Example: two discounts are stored as 1,
         * 2 and then the two items, and come back as an ArrayList of size 2; a stored 0 returns
         * null without reading a count.
         */
        private fun <T> readNullableList(source: Parcel, creator: Parcelable.Creator<T>): ArrayList<T>? {
            if (source.readInt() == 0) return null
            val size = source.readInt()
            // Exactly the stored number of items is read, which leaves the parcel positioned at
            // the start of the next field.
            return ArrayList<T>(size).apply {
                repeat(size) { add(creator.createFromParcel(source)) }
            }
        }
    }
}
