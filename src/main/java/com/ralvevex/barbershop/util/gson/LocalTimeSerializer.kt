/*
 * Converts Joda LocalTime values to and from JSON strings for Gson. Serializing writes a fixed
 * pattern. Deserializing accepts ISO local time text and turns parse failures into
 * JsonParseException.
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
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat

class LocalTimeSerializer : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    /**
     * Written as "HH:mm:ss", e.g. "09:05:00".
     */
    override fun serialize(src: LocalTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(src.toString(TIME_PATTERN))

    /**
     * Reads "HH:mm" with optional seconds and fraction; other text throws JsonParseException.
     */
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalTime =
            try {
                ISODateTimeFormat.localTimeParser().parseLocalTime(json.asString)
            } catch (e: IllegalArgumentException) {
                // Parse errors become JsonParseException, so Gson reports them like other
                // malformed input, and the original error is kept as the cause.
                throw JsonParseException("Not a time: $json", e)
            }

    companion object {

        /**
         * Seconds are always written, even when zero, and fractions of a second are dropped.
         */
        private const val TIME_PATTERN = "HH:mm:ss"
    }
}
