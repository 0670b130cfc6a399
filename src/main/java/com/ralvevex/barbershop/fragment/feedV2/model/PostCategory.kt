package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A feed category; a post may belong to several, and categories are also feed filters.
 */
@Parcelize
data class PostCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
) : Parcelable
