/*
 * Runs performerTrue only when checkedValue is true; false does nothing.
 */
package com.ralvevex.barbershop.util

fun checkConfiguration(checkedValue: Boolean, performerTrue: () -> Unit) {
    when (checkedValue) {
        true -> performerTrue()
        false -> Unit
    }
}
