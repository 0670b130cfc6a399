package com.ralvevex.barbershop.fragment.feedV2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Author of posts, shown on a post and offered as a feed filter.
 */
@Parcelize
data class PostAuthor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : Parcelable
