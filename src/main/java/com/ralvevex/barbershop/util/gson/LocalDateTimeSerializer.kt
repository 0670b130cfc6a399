/*
 * Converts Joda LocalDateTime values to and from Gson JSON. Reading accepts either a number or a
 * string, while writing always produces a string in the pattern.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class LocalDateTimeSerializer : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): LocalDateTime {
        // Any JSON element other than a primitive, such as an object or array, fails this cast
        // with ClassCastException.
        val primitive = json as JsonPrimitive
        // A number is taken as milliseconds since the epoch and turned into local fields in UTC. A
        // string is parsed with the pattern.
        return if (primitive.isNumber) LocalDateTime(primitive.asLong, DateTimeZone.UTC)
        else DateTimeFormat.forPattern(DATE_TIME_PATTERN).parseLocalDateTime(primitive.asString)
    }

    override fun serialize(src: LocalDateTime, type: Type, context: JsonSerializationContext): JsonElement {
        // The pattern has no fraction of a second, so any milliseconds are lost when written.
        return JsonPrimitive(src.toString(DATE_TIME_PATTERN))
    }

    companion object {

        private const val DATE_TIME_PATTERN = "YYYY-MM-dd'T'HH:mm:ss"
    }
}
