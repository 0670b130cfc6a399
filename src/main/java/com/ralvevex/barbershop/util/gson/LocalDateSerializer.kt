/*
 * Converts Joda LocalDate values to and from Gson JSON strings in a date-time layout. Dates are
 * written with a zero time part, and that same layout is expected when they are read back.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

class LocalDateSerializer : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    /**
     * The date is extended to midnight before formatting, so the output always ends in T00:00:00.
     */
    override fun serialize(src: LocalDate?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(src?.toLocalDateTime(LocalTime.MIDNIGHT)?.toString(DATE_PATTERN))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): LocalDate {
        // Input must include the time part to match the pattern; parseLocalDate keeps only the
        // date fields.
        return DateTimeFormat.forPattern(DATE_PATTERN).parseLocalDate(json?.asString)
    }

    companion object {

        private const val DATE_PATTERN = "YYYY-MM-dd'T'HH:mm:ss"
    }
}
