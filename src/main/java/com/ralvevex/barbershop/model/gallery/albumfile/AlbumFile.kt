/*
 * Describes one album file (its type, name, thumbnail, optional media size, YouTube link and like
 * and comment counters) as parsed by Gson, and makes it Parcelable. writeToParcel and the Parcel
 * constructor form a pair: each nullable object is preceded by a 1 or 0 presence flag, and every
 * field must be read in the same order it is written.
 */
package com.ralvevex.barbershop.model.gallery.albumfile

import android.os.Parcel
import android.os.Parcelable
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.ralvevex.barbershop.model.gallery.AlbumFileType
import com.google.gson.annotations.SerializedName
import com.ralvevex.barbershop.util.extension.parcelableCreator

data class AlbumFile(
    @SerializedName("mediaSize") val mediaSize: MediaSize?,
    @SerializedName("isLiked") var isLiked: Boolean,
    @SerializedName("amountOfLikes") var amountOfLikes: Int,
    @SerializedName("amountOfComments") var amountOfComments: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("fileName") val fileName: String?,
    @SerializedName("youTubeUrl") var youTubeUrl: String?,
    @SerializedName("type") val type: AlbumFileType?,
    @SerializedName("thumbnail") val thumbnail: String?
) : Parcelable {

    /**
     * Example: a null mediaSize writes a single 0, so this reads 0 and moves straight on to
     * isLiked; a 1 hands the following bytes to MediaSize's creator before continuing.
     */
    constructor(parcel: Parcel) : this(
        mediaSize = if ((parcel.readInt() != 0)) parcelableCreator<MediaSize>().createFromParcel(parcel) else null,
        isLiked = parcel.readInt() != 0,
        amountOfLikes = parcel.readInt(),
        amountOfComments = parcel.readInt(),
        id = parcel.readInt(),
        fileName = parcel.readString(),
        youTubeUrl = parcel.readString(),
        type = if (parcel.readInt() != 0) AlbumFileType.valueOf(parcel.readString()!!) else null,
        thumbnail = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mediaSize != null) {
            parcel.writeInt(1)
            // MediaSize writes itself inline into this same parcel, directly after the flag.
            mediaSize.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(amountOfLikes)
        parcel.writeInt(amountOfComments)
        parcel.writeInt(id)
        parcel.writeString(fileName)
        parcel.writeString(youTubeUrl)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlbumFile> {

        override fun createFromParcel(parcel: Parcel): AlbumFile {
            return AlbumFile(parcel)
        }

        override fun newArray(size: Int): Array<AlbumFile?> {
            return arrayOfNulls(size)
        }
    }
}
