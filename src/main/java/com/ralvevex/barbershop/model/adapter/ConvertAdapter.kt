/*
 * Declares a one-way conversion from a value of type R into type T.
 */
package com.ralvevex.barbershop.model.adapter

interface ConvertAdapter<T, R> {
    fun convert(obj : R) : T
}
