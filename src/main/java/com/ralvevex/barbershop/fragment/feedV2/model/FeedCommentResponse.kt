/*
 * Holds one feed comment as read from JSON, each property bound to the key in its SerializedName
 * annotation.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * The tree is recursive: commentAnswers holds reply comments of this same type, and
 * parentCommentId links a reply back; both default to null when built in Kotlin.
 */
data class FeedCommentResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("createdOn")
    val createdOn: LocalDateTime,
    @SerializedName("commentAnswers")
    val commentAnswers: List<FeedCommentResponse>? = null,
    @SerializedName("feedId")
    val feedId: Int,
    @SerializedName("owner")
    val owner: CommentUserResponse,
    @SerializedName("ownerType")
    val ownerType: CommentUserResponse.Type,
    @SerializedName("parentCommentId")
    val parentCommentId: Int? = null,
    @SerializedName("isOwner")
    val isOwner: Boolean
)
