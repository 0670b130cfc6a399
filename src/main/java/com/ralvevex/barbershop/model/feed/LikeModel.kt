package com.ralvevex.barbershop.model.feed

import com.ralvevex.barbershop.model.Owner
import com.ralvevex.barbershop.model.account.OwnerType
import com.google.gson.annotations.SerializedName

/**
 * One like of a post and who gave it.
 */
data class LikeModel(
        @SerializedName("owner")
        val owner: Owner?,
        @SerializedName("ownerType")
        val ownerType: OwnerType
)
