package com.ralvevex.barbershop.model.settings.appstyle

import com.google.gson.annotations.SerializedName
import org.joda.time.ReadablePartial
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Clock format chosen for the app: 12 hours with AM/PM or 24 hours.
 */
enum class TimeFormat(private val pattern: String) {
    @SerializedName("0")
    HOURS_12("hh:mm a"),
    @SerializedName("1")
    HOURS_24("HH:mm");

    /**
     * A new formatter is built from the pattern on each read; hh gives 01 to 12 with the AM/PM
     * marker, HH gives 00 to 23.
     */
    val formatter: DateTimeFormatter
        get() = DateTimeFormat.forPattern(pattern)

    /**
     * Prints the time part of a LocalTime or LocalDateTime, e.g. 14:05 as "02:05 PM" or "14:05".
     */
    fun format(time: ReadablePartial): String = formatter.print(time)
}
