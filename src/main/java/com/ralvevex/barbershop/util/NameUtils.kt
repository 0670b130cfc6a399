package com.ralvevex.barbershop.util

/**
 * "First Last"; a null or blank part is left out, so either name alone gives just that name.
 */
fun buildFullName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .joinToString(" ")
