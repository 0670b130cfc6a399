package com.ralvevex.barbershop.model.feed

import com.google.gson.annotations.SerializedName

/**
 * Report of a post; reason is the index of the reason the user picked.
 */
data class ReportModel(
        @SerializedName("feedId")
        val feedId: Int,
        @SerializedName("reason")
        val reason: Int
)
