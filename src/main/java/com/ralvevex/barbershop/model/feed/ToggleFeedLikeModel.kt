/*
 * Request body that names the feed item whose like state is toggled.
 */
package com.ralvevex.barbershop.model.feed

import com.google.gson.annotations.SerializedName

data class ToggleFeedLikeModel (@SerializedName("feedId") val feedId: Int)
