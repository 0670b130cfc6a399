/*
 * True when the tag equals any given tag; no tags gives false.
 */
package com.ralvevex.barbershop.util

fun compareTag(tagToCompare: String, vararg tags: String): Boolean {
    tags.forEach {
        if (tagToCompare == it) {
            return true
        }
    }

    return false
}
