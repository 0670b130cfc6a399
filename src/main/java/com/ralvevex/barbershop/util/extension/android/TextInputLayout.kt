/*
 * Colors a TextInputLayout's box stroke and floating hint by focus, with the given color when
 * focused and a fixed app color otherwise.
 */
package com.ralvevex.barbershop.util.extension.android

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Sets control actionColor
 *
 * @param color color in android.graphics.Color format
 */
fun TextInputLayout.setActionControlColor(color: Int) {
    val defaultColor = ContextCompat.getColor(context, R.color.color_secondary_variant)

    // Index 0 matches the unfocused state and index 1 the focused one, pairing with defaultColor
    // and color in that order.
    val stateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_focused), intArrayOf(android.R.attr.state_focused)),
            intArrayOf(defaultColor, color)
    )

    // One state list drives both the stroke and the hint, so they always change color together.
    setBoxStrokeColorStateList(stateList)
    hintTextColor = stateList
}
