package com.ralvevex.barbershop.model.about

import com.google.gson.annotations.SerializedName

/**
 * Opening hours of one weekday; dayOfWeek runs from 0 (Sunday) to 6 (Saturday), and the schedule rows
 * map it onto their Monday-first day names. An empty workTimes means closed that day.
 */
data class DailySchedule(
        @SerializedName("dayOfWeek")
        val dayOfWeek: Int = 0,
        @SerializedName("workTimes")
        val workTimes: List<TimePeriod> = ArrayList()
)
