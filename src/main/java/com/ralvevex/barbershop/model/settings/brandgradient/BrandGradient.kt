/*
 * Holds the two color strings of a gradient, from start to end.
 */
package com.ralvevex.barbershop.model.settings.brandgradient

data class BrandGradient(
        val startColor: String,
        val endColor: String
)
