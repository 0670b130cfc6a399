/*
 * Copies a map into a LinkedHashMap whose iteration follows ascending values, e.g. {a=3, b=1}
 * iterates b=1, a=3.
 */
package com.ralvevex.barbershop.util.extension

/**
 * sortedBy is stable, so keys with equal values keep the source map's order.
 */
fun <K : Comparable<K>, V : Comparable<V>> HashMap<K, V>.sortHashMapByValue(): HashMap<K, V> = LinkedHashMap<K, V>().apply { this@sortHashMapByValue.toList().sortedBy { (_, value) -> value }.toMap().forEach { put(it.key, it.value) } }
