package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * A post as listed in the feed. The list replaces an item with a copy after a like, so the like
 * fields stay val. Date parsing into LocalDateTime needs a matching Gson adapter.
 */
data class PostShortResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("date")
    val date: LocalDateTime,
    @SerializedName("author")
    val author: PostAuthor,
    @SerializedName("categories")
    val categories: List<PostCategory>,
    @SerializedName("tags")
    val tags: List<PostTag>,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("commentCount")
    val commentCount: Int,
    @SerializedName("isLiked")
    val isLiked: Boolean
)
