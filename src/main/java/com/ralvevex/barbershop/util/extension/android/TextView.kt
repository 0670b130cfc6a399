/*
 * TextView helpers for text color from resources, linkified text, gradient text and compound
 * drawables.
 */
package com.ralvevex.barbershop.util.extension.android

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.util.Linkify
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * Write-only property: reading it always throws, and setting it resolves the color resource
 * against the view's context.
 */
var TextView.textColorRes: Int
    get() = throw IllegalAccessException("Can't get textColorRes")
    set(@ColorRes colorId) {
        setTextColor(ContextCompat.getColor(context, colorId))
    }

private const val TEL_SCHEME = "tel:"

/**
 * Matches an optional plus then 10 to 13 digits, so "+12345678901" matches but a 9-digit run does
 * not.
 */
private val PHONE_NUMBER_PATTERN = Pattern.compile("[+]?[0-9]{10,13}")

fun TextView.makeTextViewWithHyperlink() {
    Linkify.addLinks(this, Linkify.ALL)

    // The filter returns the matched text unchanged, so each link becomes "tel:" followed by
    // exactly the digits shown.
    Linkify.addLinks(this, PHONE_NUMBER_PATTERN, TEL_SCHEME, null,
            Linkify.TransformFilter { matcher, _ -> matcher.group() })
}

fun TextView.setTextGradient(@ColorInt vararg colors: Int) {
    // The gradient runs from x 0 to the measured width of the current text, so later text changes
    // keep the old span; CLAMP extends the end colors.
    paint.shader = LinearGradient(0f, 0f, paint.measureText(text.toString()), textSize, colors, null, Shader.TileMode.CLAMP)
}

fun TextView.setTopDrawable(@DrawableRes resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, resId), null, null)
}

fun TextView.setEndDrawable(@DrawableRes resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, resId), null)
}

fun TextView.setColoredStartDrawable(@DrawableRes resId: Int, @ColorInt colorId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, resId)?.apply {
        setTint(colorId)
    }, null, null, null)
}

/**
 * The JVM name avoids a clash with the textColorRes setter, which compiles to the same signature.
 */
@JvmName("applyTextColorRes")
fun TextView.setTextColorRes(@ColorRes colorId: Int) {
    textColorRes = colorId
}
