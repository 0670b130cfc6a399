/*
 * Maps block type codes, which arrive as the JSON values "0" to "7", onto named enum constants
 * through Gson.
 */
package com.ralvevex.barbershop.fragment.feedV2.model

import com.google.gson.annotations.SerializedName

enum class PostContentItemType {
    @SerializedName("0") Text,
    @SerializedName("1") Delimiter,
    @SerializedName("2") ItemList,
    @SerializedName("3") Image,
    @SerializedName("4") Video,
    @SerializedName("5") LinkTool,
    @SerializedName("6") Quote,
    @SerializedName("7") RawTool
}
