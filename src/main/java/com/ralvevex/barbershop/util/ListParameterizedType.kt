package com.ralvevex.barbershop.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type List<T> for a class known only at run time, so Gson can read a JSON array into a
 * list of that class.
 */
class ListParameterizedType(private val type: Type) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> = arrayOf(type)

    /**
     * The raw type is java.util.List, so Gson fills its default list implementation.
     */
    override fun getRawType(): Type = List::class.java

    /**
     * List is a top-level type, so it has no owner.
     */
    override fun getOwnerType(): Type? = null
}
