package com.ralvevex.barbershop.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Link preview of a post, built from the Open Graph tags of the linked page; any tag may be
 * missing.
 */
data class OpenGraph(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("url")
        val url: String? = null
) : Parcelable {

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back, so a missing tag stays null after
        // the round trip.
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(url)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<OpenGraph> {
        override fun createFromParcel(parcel: Parcel): OpenGraph =
                OpenGraph(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        /**
         * Filled with nulls; callers set the elements.
         */
        override fun newArray(size: Int): Array<OpenGraph?> = arrayOfNulls(size)
    }
}
