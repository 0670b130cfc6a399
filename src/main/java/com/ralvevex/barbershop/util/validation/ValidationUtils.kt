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

/**
 * True for text shaped like an e-mail address; null and empty text fail.
 */
fun isEmailFormat(target: CharSequence?): Boolean = target != null && isValidEmail(target.toString())

@JvmName("isEmailFormatOf")
fun CharSequence?.isEmailFormat(): Boolean = isEmailFormat(this)

/**
 * True for a password of the minimum length or longer; null fails.
 */
fun isPasswordLengthValid(target: CharSequence?): Boolean = target != null && isValidPassword(target.toString())
