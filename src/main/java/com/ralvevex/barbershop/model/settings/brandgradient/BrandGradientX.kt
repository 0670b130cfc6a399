/*
 * Builds a two-int array, start color first, by passing each string to parseColor.
 */
package com.ralvevex.barbershop.model.settings.brandgradient

import com.ralvevex.barbershop.util.parseColor

fun BrandGradient.colors(): IntArray {
    return intArrayOf(parseColor(startColor), parseColor(endColor))
}
