/*
 * Converts java.time LocalDate values to and from Gson JSON strings, writing them with toString
 * and reading them back with ISO_LOCAL_DATE. toString already produces the yyyy-MM-dd form that
 * this formatter accepts, so serialize and deserialize round-trip.
 */
package com.ralvevex.barbershop.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class JavaLocalDateSerializer : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    private val dateFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    override fun serialize(src: LocalDate, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(src.toString())

    /**
     * Text that is not a yyyy-MM-dd date makes parse throw DateTimeParseException, which
     * propagates out of Gson.
     */
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): LocalDate =
            LocalDate.parse(element?.asString, dateFormat)
}
