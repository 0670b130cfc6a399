/*
 * Describes a media file parsed by Gson, with image and video names, size, url and attachment
 * type, and made Parcelable through Parcelize. Copies that differ only in url, size or type count
 * as equal.
 */
package com.ralvevex.barbershop.model.file.geekFile

import android.os.Parcelable
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.mediasize.MediaSize
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GeekFile @JvmOverloads constructor(@SerializedName("imageName") val imageName: String?, @SerializedName("videoName") val videoName: String? = null,
                    @SerializedName("mediaSize") val mediaSize: MediaSize?, @SerializedName("url") val url: String? = "",
                    @SerializedName("type") val type: ServerAttachmentType = ServerAttachmentType.IMAGE) : Parcelable {

    // Two files are the same when they point to the same image and video names
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as GeekFile
        return imageName == other.imageName && videoName == other.videoName
    }

    /**
     * Hashes only the two names so it stays consistent with equals; a null name contributes 0.
     */
    override fun hashCode(): Int = 31 * (imageName?.hashCode() ?: 0) + (videoName?.hashCode() ?: 0)
}
