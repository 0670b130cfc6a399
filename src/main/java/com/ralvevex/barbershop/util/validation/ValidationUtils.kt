package com.ralvevex.barbershop.util.validation

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Pattern

/**
 * Any six or more characters, spaces included; "." does not match line terminators, so multi-line
 * input fails.
 */
private val PASSWORD = Pattern.compile("""^.{6,}$""")

fun isValidEmail(target: String): Boolean {
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
}

fun isValidCellPhone(target: String?): Boolean {
    // Null is caught by isEmpty first; the elvis only satisfies the matcher's non-null parameter.
    return !TextUtils.isEmpty(target) && Patterns.PHONE.matcher(target ?: "").matches()
}

fun isValidPassword(target: String): Boolean {
    return !TextUtils.isEmpty(target) && PASSWORD.matcher(target).matches()
}
