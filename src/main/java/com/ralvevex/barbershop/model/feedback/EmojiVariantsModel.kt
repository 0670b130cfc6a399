/*
 * One emoji choice of an emoji question, parsed by Gson and parcelled with hand-written code.
 */
package com.ralvevex.barbershop.model.feedback

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmojiVariantsModel(
        @SerializedName("variant") val variant: Int = 0,
        @SerializedName("emojiUrl") val url: String?,
        var isAnimated: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(variant)
        parcel.writeString(url)
        // The flag travels as an int: true is written as 1, and any nonzero value reads back as
        // true.
        parcel.writeInt(if (isAnimated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<EmojiVariantsModel> {
        override fun createFromParcel(parcel: Parcel): EmojiVariantsModel {
            return EmojiVariantsModel(parcel.readInt(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmojiVariantsModel?> {
            return arrayOfNulls(size)
        }
    }
}
