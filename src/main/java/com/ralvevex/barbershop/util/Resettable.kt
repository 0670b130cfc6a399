/*
 * Lets ResettableLazyManager reset any registered value, such as ResettableLazy, in one call.
 */
package com.ralvevex.barbershop.util

interface Resettable {
    fun reset()
}
