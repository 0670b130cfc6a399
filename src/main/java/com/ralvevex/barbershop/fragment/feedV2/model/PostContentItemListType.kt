/*
 * Maps the two JSON list style strings onto enum constants for Gson.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

enum class PostContentItemListType {
    @SerializedName("unordered") MARKED,
    @SerializedName("ordered") NUMERATED
}
