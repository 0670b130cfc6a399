/*
 * Converts java.time LocalTime values to and from Gson JSON strings, writing them with toString
 * and parsing them with ISO_LOCAL_TIME.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class JavaLocalTimeSerializer : JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

    private val timeFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME

    /**
     * Zero seconds and nanos are omitted by toString (09:30 rather than 09:30:00), and
     * ISO_LOCAL_TIME accepts that shorter form when parsing it back.
     */
    override fun serialize(src: LocalTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(src.toString())

    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalTime =
            LocalTime.parse(element?.asString, timeFormat)
}
