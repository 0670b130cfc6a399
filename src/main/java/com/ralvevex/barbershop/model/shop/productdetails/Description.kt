/*
 * Gson-mapped product description with an optional id, text and title, made Parcelable so it can
 * travel in an Android Bundle or Intent. writeToParcel and the Parcel constructor must stay in
 * step: a presence int, then the id only if present, then text, then title.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Description(@SerializedName("id") val id: Long? = null,
                       @SerializedName("text") val text: String? = null,
                       @SerializedName("title") val title: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Description> = object : Parcelable.Creator<Description> {
            override fun createFromParcel(source: Parcel): Description = Description(source)

            override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in the order writeToParcel wrote; a nonzero flag means a long follows, so a null id
     * comes back as null rather than 0.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() != 0) source.readLong() else null,
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag precedes the nullable id
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(text)
        dest.writeString(title)
    }
}
