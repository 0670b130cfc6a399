package com.ralvevex.barbershop.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a cursor-paginated list; isLast is true when no further page follows, so the next
 * request, made with the id of the last item, is not needed.
 */
data class PaginationResponse<out T>(
        @SerializedName("data")
        val data: List<T>,
        @SerializedName("isLast")
        val isLast: Boolean,
        /** Total number of matching items, where the endpoint reports it (the product search); 0 otherwise. */
        @SerializedName("count")
        val count: Int = 0
)
