/*
 * One content block of a new post: its type and the data for that type.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

data class CreatePostItem(
    @SerializedName("type")
    val type: PostContentItemType,
    @SerializedName("data")
    val data: CreatePostItemData,
    @Expose(deserialize = false, serialize = false)
    val id: Int = Random.nextInt()
)
