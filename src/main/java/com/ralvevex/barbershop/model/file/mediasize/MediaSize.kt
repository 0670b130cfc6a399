/*
 * Width and height of a media item read by Gson, defaulting to 0 and made Parcelable through
 * Parcelize.
 */
package com.ralvevex.barbershop.model.file.mediasize

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MediaSize(@SerializedName("width") val width: Int = 0,
                     @SerializedName("height") val height: Int = 0) : Parcelable
