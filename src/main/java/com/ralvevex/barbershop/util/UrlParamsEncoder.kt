/*
 * Looks up a value in a query-style string of key=value pairs joined by &, and returns the value
 * of the first key that matches, e.g. key b in "a=1&b=2" gives "2".
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty

fun findParameterByKey(fragment: String, keyToFind: String): String? {
    fragment.takeIfNotNullNorEmpty()?.let {
        val array = it.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        kotlin.run loop@ {
            array.forEach {
                val parts = it.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // A pair with an empty value, as in "a=", keeps only the key, so a match there
                // returns null. Extra = signs cut the value short, so "a=1=2" gives "1".
                val key = parts.getOrNull(0)
                val value = parts.getOrNull(1)
                if (key == keyToFind) {
                    return value
                }
            }
        }
    }
    // Reached when takeIfNotNullNorEmpty yields null or no key matches.
    return null
}
