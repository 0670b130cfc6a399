/*
 * Names two cases, SIGN_IN and SIGN_UP, for callers to switch on.
 */
package com.ralvevex.barbershop.util

enum class TermsLabelType {
    SIGN_IN,
    SIGN_UP
}
