/*
 * Generic Gson-mapped result page holding page size, total item count and this page's items of
 * type T.
 */
package com.ralvevex.barbershop.fragment.bookingV2.model

import com.google.gson.annotations.SerializedName

data class PageModel<T>(@SerializedName("pageSize") val pageSize: Int,
                        @SerializedName("totalItems") val totalItems: Int,
                        @SerializedName("items") val items: List<T>)
