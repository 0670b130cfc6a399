/*
 * Converts java.time LocalDateTime values to and from Gson JSON strings, writing them with
 * toString and parsing them with ISO_LOCAL_DATE_TIME.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class JavaLocalDateTimeSerializer : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime>  {

    private val dateTimeFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * toString drops zero seconds and nanos (10:15 rather than 10:15:00), and the ISO formatter
     * treats those fields as optional, so deserialize still reads what is written here.
     */
    override fun serialize(src: LocalDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(src.toString())

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDateTime =
            LocalDateTime.parse(element?.asString, dateTimeFormat)
}
