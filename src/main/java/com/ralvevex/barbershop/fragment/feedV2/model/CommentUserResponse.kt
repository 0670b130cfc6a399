/*
 * Gson model of a comment's author: an id, a name and an optional image URL.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class CommentUserResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) {
    /**
     * Maps the JSON string codes "0" to "3" onto user roles through SerializedName.
     */
    enum class Type {
        @SerializedName("0")
        Admin,
        @SerializedName("1")
        Client,
        @SerializedName("2")
        SuperAdmin,
        @SerializedName("3")
        Unknown
    }
}
