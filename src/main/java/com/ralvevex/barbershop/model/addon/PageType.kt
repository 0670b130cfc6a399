/*
 * Page layouts, which Gson reads from the serialized names "0" and "1".
 */
package com.ralvevex.barbershop.model.addon

import com.google.gson.annotations.SerializedName

enum class PageType(type: Int) {

    @SerializedName("0")
    ONE_PAGE(0),

    @SerializedName("1")
    TABS(1)
}
