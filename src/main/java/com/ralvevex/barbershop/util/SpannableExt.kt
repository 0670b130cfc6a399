/*
 * Lets builder code mark whatever text an action appends as clickable, calling a callback on tap.
 */
package com.ralvevex.barbershop.util

import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun SpannableStringBuilder.clickable(onClick: () -> Unit, action: SpannableStringBuilder.() -> Unit) {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()

            // Collapsing the selection to offset 0 clears the tap highlight; the widget must be a
            // TextView holding Spannable text.
            Selection.setSelection((widget as TextView).text as Spannable, 0)
            widget.invalidate()
        }

        // Left empty so the clickable text keeps its surrounding style instead of link color and
        // underline.
        override fun updateDrawState(ds: TextPaint) {
            // do nothing
        }
    }

    // The span covers only the range action appended; if nothing is appended it is empty.
    val prevLen = length
    action(this)
    setSpan(clickableSpan, prevLen, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
