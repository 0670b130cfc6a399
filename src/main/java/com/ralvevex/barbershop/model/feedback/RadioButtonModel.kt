/*
 * One selectable option of a radio question, parsed by Gson and parcelled by hand, with isSelected
 * as a mutable field.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RadioButtonModel(
        @SerializedName("radioButtonId") val radioButtonId: Int,
        @SerializedName("value") val value: String?,
        var isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(radioButtonId)
        // The order of id, then value, then flag must match the order of the reads in
        // createFromParcel, or the fields come back shifted.
        parcel.writeString(value)
        // Selection is stored as 1 or 0, and reading treats any nonzero int as selected.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RadioButtonModel> {
        override fun createFromParcel(parcel: Parcel): RadioButtonModel {
            return RadioButtonModel(parcel.readInt(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RadioButtonModel?> {
            return arrayOfNulls(size)
        }
    }

}
