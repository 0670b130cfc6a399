/*
 * A titled group of options that can travel in a Parcel; the secondary constructor reads the
 * fields in exactly the order writeToParcel writes them.
 */
package com.ralvevex.barbershop.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.shop.productdetails.option.Option

data class DimensionsModel(
    val id: Int,
    val title: String,
    val options: List<Option>
) : Parcelable {
    /**
     * A null title in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // options are stored as a count followed by each option's own parcel data
        List(parcel.readInt()) { Option.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The order is id, title, option count, then each option; for two options the count 2 comes
     * before both, so changing the order breaks reading back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DimensionsModel> {
        override fun createFromParcel(parcel: Parcel): DimensionsModel {
            return DimensionsModel(parcel)
        }

        override fun newArray(size: Int): Array<DimensionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
