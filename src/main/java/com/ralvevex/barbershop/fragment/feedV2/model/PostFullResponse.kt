/*
 * Models a full post as Gson reads it: content, author, categories and tags, plus a Joda-Time
 * date, counts and flags.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Only likeCount, isLiked, isOwner and isSaved are var, so they alone can be changed on an
 * existing instance.
 */
data class PostFullResponse(
    @SerializedName("date")
    val date: LocalDateTime,
    @SerializedName("commentCount")
    val commentCount: Int,
    @SerializedName("likeCount")
    var likeCount: Int,
    @SerializedName("isLiked")
    var isLiked: Boolean,
    @SerializedName("isOwner")
    var isOwner: Boolean,
    @SerializedName("isSaved")
    var isSaved: Boolean,
    @SerializedName("form")
    val form: PostContent,
    @SerializedName("author")
    val author: PostAuthor,
    @SerializedName("categories")
    val categories: List<PostCategory>,
    @SerializedName("tags")
    val tags: List<PostTag>
)
