/*
 * Holds booking settings read through Gson: two LocalTime values, a calendar slot size, an
 * availability count and a policy text. A ready-made default instance is provided in the companion
 * object.
 */
package com.ralvevex.barbershop.model.settings

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalTime

data class BookingSettings(
    @SerializedName("bookBefore")
    val bookBefore: LocalTime,
    @SerializedName("cancelBefore")
    val cancelBefore: LocalTime,
    @SerializedName("calendarLayout")
    val calendarLayout: CalendarLayout,
    @SerializedName("availability")
    val availability: Int,
    @SerializedName("cancellationPolicy")
    val cancellationPolicy: String
) {
    enum class CalendarLayout(val minutes: Int) {
        /**
         * Gson maps the JSON strings "0", "1" and "2" to these constants, and the number in
         * parentheses is the slot length in minutes.
         */
        @SerializedName("0")
        MIN_15(15),
        @SerializedName("1")
        MIN_30(30),
        @SerializedName("2")
        MIN_60(60);

        /**
         * Returns the same length as a LocalTime; for example, MIN_60 gives 01:00.
         */
        fun getTime(): LocalTime {
            return when (this) {
                MIN_15 -> LocalTime(0, 15)
                MIN_30 -> LocalTime(0, 30)
                MIN_60 -> LocalTime(1, 0)
            }
        }
    }

    companion object {
        /**
         * One hour for both times, 60-minute slots, availability 1 and an empty policy.
         */
        val DEFAULT = BookingSettings(
            LocalTime(1, 0),
            LocalTime(1, 0),
            CalendarLayout.MIN_60,
            1,
            ""
        )
    }
}
