package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * A post the user saved, in the short form the saved list shows.
 */
data class SavedFeedResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("authorName")
    val authorName: String,
    @SerializedName("publishDate")
    val publishDate: LocalDateTime,
    @SerializedName("firstCategoryName")
    val firstCategoryName: String? = null,
    @SerializedName("commentCount")
    val commentCount: Int
)
