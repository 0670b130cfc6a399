/*
 * Maps the JSON price type values "0" and "1" to enum constants.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

enum class PriceType(val code: Int) {
    @SerializedName("0") Paid(code = 0),
    @SerializedName("1") Free(code = 1)
}
