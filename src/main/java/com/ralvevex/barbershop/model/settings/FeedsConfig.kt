/*
 * Feed settings read by Gson, where each enum constant is matched from a JSON string code ("0" or
 * "1") rather than by its name.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName

data class FeedsConfig(
    @SerializedName("commentAndLikeMode")
    val commentsLikesMode: CommentLikeMode,
    @SerializedName("postAccessType")
    val postAccess: PostAccess
) {
    enum class CommentLikeMode {
        @SerializedName("0")
        Show,
        @SerializedName("1")
        Hide
    }

    enum class PostAccess {
        @SerializedName("0")
        Admin,
        @SerializedName("1")
        AdminClient
    }
}
