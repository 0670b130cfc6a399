/*
 * Closeable store that adds values under a key, lists the values for one key, and updates or
 * removes single values.
 */
package com.ralvevex.barbershop.db.repository

import java.io.Closeable

interface OneToManyRepository<K, V> : Closeable {

    fun add(key: K, value: V)

    fun toValuesList(key: K): List<V>

    fun update(value: V)

    fun remove(value: V)
}
