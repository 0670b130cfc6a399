package com.ralvevex.barbershop.model.about.shopschedule

import com.ralvevex.barbershop.model.about.DailySchedule
import com.google.gson.annotations.SerializedName

/**
 * The weekly opening hours together with the shop's offset from GMT in hours, which isOpenNow
 * uses to read the hours as shop-local time.
 */
data class ShopSchedule(
        @SerializedName("timeOffsetInHours")
        val timeOffsetInHours: Int,
        @SerializedName("dailySchedules")
        val dailySchedules: List<DailySchedule>
)
