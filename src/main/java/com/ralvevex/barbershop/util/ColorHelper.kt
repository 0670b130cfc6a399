/*
 * Turns hex color strings into color ints and lightens colors toward white.
 */
package com.ralvevex.barbershop.util

import android.graphics.Color
import androidx.annotation.ColorInt

fun parseColor(color: String): Int {
    // Strings without a leading # fall back to light gray. Others go to Color.parseColor, which
    // throws IllegalArgumentException when it cannot parse them.
    if (!color.startsWith(PREFIX)) {
        return Color.LTGRAY
    }
    // A four-character value such as "#abc" becomes "#aabbcc", a seven-character string that
    // Color.parseColor accepts.
    val correctColor: String = if (color.length == 4) getNewColor(color) else color
    return Color.parseColor(correctColor)
}

@JvmName("parseColorOf")
fun String.parseColor(): Int = parseColor(this)

private fun getNewColor(color: String): String {
    return PREFIX + color.substring(PREFIX.length).map { "$it$it" }.joinToString("")
}

/**
 * Blends each channel toward 255 with weight alpha: 1 keeps the color and 0 gives white, so red
 * 200 at 0.5 becomes 227. The result is opaque.
 */
fun @receiver:ColorInt Int.getBrighter(alpha: Float): Int {
    val a: Float = 1 - alpha
    val r: Int = (alpha * Color.red(this) + a * 255.0f).toInt()
    val g: Int = (alpha * Color.green(this) + a * 255.0f).toInt()
    val b: Int = (alpha * Color.blue(this) + a * 255.0f).toInt()

    return Color.rgb(r, g, b)
}

@JvmName("brighterOf")
fun getBrighter(@ColorInt color: Int, alpha: Float): Int = color.getBrighter(alpha)

private const val PREFIX = "#"
