package com.ralvevex.barbershop.util.extension.android

import android.widget.TextView

/**
 * The entered text without leading and trailing whitespace.
 */
fun TextView.trimmedText(): String = text?.toString()?.trim().orEmpty()
