/*
 * Tells single-day events from multi-day ones; Gson reads them from "0" and "1".
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

enum class DateType(val code: Int) {

    @SerializedName("0")
    SingleDay(0),

    @SerializedName("1")
    MultiDay(1)
}
