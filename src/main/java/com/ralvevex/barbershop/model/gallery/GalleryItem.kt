/*
 * Carries one gallery entry with its like and comment counts and makes it Parcelable; isLiked and
 * likesCount are mutable, so they can change after parsing, and the Parcel constructor mirrors
 * writeToParcel field by field.
 */
package com.ralvevex.barbershop.model.gallery

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GalleryItem(
    @SerializedName("id") val id: Int,
    @SerializedName("imageName") val imageName: String?,
    @SerializedName("isLiked") var isLiked: Boolean,
    @SerializedName("amountOfLikes") var likesCount: Int,
    @SerializedName("amountOfComments") val commentsCount: Int,
    val isVideo: Boolean
) : Parcelable {

    /**
     * Booleans travel as ints, so any nonzero value reads back as true; the read order must stay
     * id, imageName, isLiked, likesCount, commentsCount, isVideo.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        imageName = parcel.readString(),
        isLiked = parcel.readInt() != 0,
        likesCount = parcel.readInt(),
        commentsCount = parcel.readInt(),
        isVideo = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageName)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(likesCount)
        parcel.writeInt(commentsCount)
        parcel.writeInt(if (isVideo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GalleryItem> {

        override fun createFromParcel(parcel: Parcel): GalleryItem {
            return GalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }
}
