package com.ralvevex.barbershop.model.comment.newcomment

import com.google.gson.annotations.SerializedName

/**
 * Request body for posting a comment on a feed item.
 */
data class FeedNewCommentModel(

        @SerializedName("feedId")
        val mFeedId: Int,

        @SerializedName("text")
        var text: String? = null

)
