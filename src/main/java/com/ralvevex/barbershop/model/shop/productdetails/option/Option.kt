/*
 * Describes one attribute value of a product variant, typed by OptionType, and parcels its name,
 * value and type as three strings in a fixed order.
 */
package com.ralvevex.barbershop.model.shop.productdetails.option

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("type")
    val type: OptionType = OptionType.COLOR
) : Parcelable {

    /**
     * Declared in the body, so equals, hashCode, copy and the parcel all ignore it, and a
     * recreated Option always starts as SELECTED.
     */
    var pickerValueState = PickerValueState.SELECTED

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(value)
        // The enum is stored by name and restored with valueOf, which throws if the name is
        // unknown.
        writeString(type.name)
    }

    class Creator : Parcelable.Creator<Option> {

        override fun createFromParcel(source: Parcel) = source.run {
            Option(
                readString()!!,
                readString()!!,
                OptionType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
