/*
 * Reads a reply whose success key maps to isSuccess and whose meta key maps to metadata.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

data class MetadataResponse(
    @SerializedName("success")
    val isSuccess: Boolean,
    @SerializedName("meta")
    val metadata: PostMetaData)
