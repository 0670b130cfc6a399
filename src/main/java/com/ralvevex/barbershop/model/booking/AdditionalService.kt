/*
 * Holds an extra booking service parsed from JSON by Gson and makes it Parcelable so it can pass
 * between Android components. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together.
 */
package com.ralvevex.barbershop.model.booking

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import com.google.gson.annotations.SerializedName

data class AdditionalService(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val prices: List<Price>,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("imageName")
    val image: String?
) : Parcelable {
    /**
     * Reads fields back in write order, rebuilding the price list from a leading count: for
     * example, a count of 2 reads two Price records in turn.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        List(source.readInt()) { Price.CREATOR.createFromParcel(source) },
        source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        // The size goes first so the reader knows how many Price entries follow.
        writeInt(prices.size)
        prices.forEach { it.writeToParcel(this, 0) }
        writeInt(duration)
        writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalService> = object : Parcelable.Creator<AdditionalService> {
            override fun createFromParcel(source: Parcel): AdditionalService = AdditionalService(source)
            override fun newArray(size: Int): Array<AdditionalService?> = arrayOfNulls(size)
        }
    }
}
