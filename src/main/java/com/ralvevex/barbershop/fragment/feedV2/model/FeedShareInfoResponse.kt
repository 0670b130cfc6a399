/*
 * Carries the server's share data for one feed post: its text, an optional image URL, the
 * application image URL and a default link.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class FeedShareInfoResponse(
    @SerializedName("feedId")
    val feedId: Int,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("text")
    val text: String,
    @SerializedName("applicationImageUrl")
    val applicationImageUrl: String,
    @SerializedName("defaultGeekAppsLink")
    val defaultGeekAppsLink: String
)
