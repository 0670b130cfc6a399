/*
 * Gson-mapped image reference: a name plus an optional nested MediaSize, made Parcelable.
 * writeToParcel and the Parcel constructor share one layout: the name, a presence int, then the
 * MediaSize fields only when the flag is 1.
 */
package com.ralvevex.barbershop.model.shop.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class ImageInfo(@SerializedName("imageName") val imageName: String? = null,
                     @SerializedName("mediaSize") val mediaSize: MediaSize? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = object : Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(source: Parcel): ImageInfo = ImageInfo(source)

            override fun newArray(size: Int): Array<ImageInfo?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() != 0) parcelableCreator<MediaSize>().createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageName)
        // Presence flag precedes the nullable media size
        if (mediaSize != null) {
            dest.writeInt(1)
            // Written inline with no class name in front, unlike writeParcelable, so the reader
            // must call the MediaSize creator directly.
            mediaSize.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }
}
