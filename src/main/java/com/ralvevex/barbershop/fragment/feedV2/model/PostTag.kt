package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A feed tag; tag is its display form with a leading "#", e.g. "#summer" for the name "summer".
 */
@Parcelize
data class PostTag(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * Computed on each read and not a constructor property, so it is neither parcelled nor part of
     * equals.
     */
    val tag: String
        get() = "#$name"
}
