/*
 * Emptiness checks where a null collection counts as empty.
 */
package com.ralvevex.barbershop.util.extension

fun Collection<*>?.isEmptyOrNullCollection(): Boolean = this == null || isEmpty()

@JvmName("isEmptyOrNullCollectionOf")
fun isEmptyOrNullCollection(collection: Collection<*>?): Boolean = collection.isEmptyOrNullCollection()

/**
 * Returns null when the collection is null or empty, else the same collection.
 */
fun <T : Collection<*>> T?.takeIfNotNullNorEmpty(): T? = if (isEmptyOrNullCollection()) null else this
