package com.ralvevex.barbershop.util

import android.view.View

private const val MULTIPLE_CLICK_DELAY_MS = 1000L

/**
 * Disables the view for a second, so a quick second tap doesn't repeat the action it started.
 */
fun View.preventMultipleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, MULTIPLE_CLICK_DELAY_MS)
}

/**
 * Keeps the JVM name apart from the extension, which compiles to the same static signature.
 */
@JvmName("preventMultipleClickOf")
fun preventMultipleClick(view: View) = view.preventMultipleClick()
