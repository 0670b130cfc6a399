/*
 * Tints a SwitchCompat's track by checked state, using a fixed app color when off and the given
 * color when on.
 */
package com.ralvevex.barbershop.util.extension.android

import android.content.res.ColorStateList
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R

/**
 * Sets control actionColor
 *
 * @param color color in android.graphics.Color format
 */
fun SwitchCompat.setActionControlColor(color: Int) {
    // A negative attribute means the state is absent; each state set maps to the color at the same
    // index, so unchecked uses fillColor.
    val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
    val fillColor = ContextCompat.getColor(context, R.color.color_secondary_variant)

    trackTintList = ColorStateList(states, intArrayOf(fillColor, color))
}
