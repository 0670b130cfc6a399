/*
 * Reads an image upload reply: the success flag and the stored file.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

class FeedImageUploadResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("file")
    val file: PostFile
)
