package com.ralvevex.barbershop.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * Builds a text with clickable ranges drawn in the link color. Ranges are [start, end) character
 * indices of the text; the text view needs LinkMovementMethod for the clicks to arrive.
 */
class LinkSpannableBuilder(text: String, @ColorInt private val linkColor: Int) {

    private val spannable = SpannableString(text)

    fun addLink(start: Int, end: Int, clickableSpan: ClickableSpan): LinkSpannableBuilder {
        // Indices are clamped to the text, and end never falls before start: (5, 2) on a
        // 10-character text gives an empty range instead of throwing.
        val from = start.coerceIn(0, spannable.length)
        val to = end.coerceIn(from, spannable.length)
        // EXCLUSIVE_EXCLUSIVE: text inserted at either edge of the range stays outside the link.
        spannable.setSpan(ColoredClickableSpan(clickableSpan, linkColor), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Returns the builder's own spannable, so links added after this call show in it too.
     */
    fun build(): SpannableString = spannable

    /**
     * Passes clicks to the given span and draws the range in the link color, underlined.
     */
    private class ColoredClickableSpan(
            private val clickableSpan: ClickableSpan,
            @ColorInt private val color: Int
    ) : ClickableSpan() {

        override fun onClick(widget: View) = clickableSpan.onClick(widget)

        override fun updateDrawState(ds: TextPaint) {
            // The base call applies the theme link color and the underline; only the color is then
            // replaced.
            super.updateDrawState(ds)
            ds.color = color
        }
    }
}
