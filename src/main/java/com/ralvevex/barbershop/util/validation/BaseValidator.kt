/*
 * Common contract for form validators: isValid reports whether the input passes.
 */
package com.ralvevex.barbershop.util.validation

interface BaseValidator {

    fun isValid(): Boolean
}
