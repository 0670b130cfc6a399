/*
 * Holds an album's id, name, cover image name and file count as parsed by Gson, and makes it
 * Parcelable so it can be passed between Android components; the Parcel constructor reads fields
 * in exactly the order writeToParcel writes them.
 */
package com.ralvevex.barbershop.model.gallery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Album(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("imageName") val imageName: String?,
    @SerializedName("amountOfFiles") val itemsCount: Int
) : Parcelable {

    /**
     * Read order must stay int, string, string, int to match writeToParcel, or values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString(),
        imageName = parcel.readString(),
        itemsCount = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageName)
        parcel.writeInt(itemsCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Album> {

        override fun createFromParcel(parcel: Parcel): Album {
            return Album(parcel)
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }
}
