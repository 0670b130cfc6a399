/*
 * Builds checkbox backgrounds as state drawables. Each function loads an unchecked and a checked
 * icon, tints only the checked one with the brand colour, and maps the checked and unchecked
 * states onto them. The two functions differ only in which pair of icons they load.
 */
package com.ralvevex.barbershop.util.stylefactory

import android.content.Context
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

fun roundCheckbox(context: Context, brandColor: Int): StateListDrawable {
    val checkboxNormal = ContextCompat.getDrawable(context, R.drawable.ic_blueberry_check_normal)
    // getDrawable can return null, and then ?.apply skips the tint and a null drawable is
    // registered for the checked state.
    val checkboxChecked = ContextCompat.getDrawable(context, R.drawable.ic_blueberry_check_checked)?.apply {
        colorizeDrawable(this, brandColor)
    }
    return StateListDrawable().apply {
        // A StateListDrawable uses the first added state set that matches, so the checked entry
        // must come first for a checked view to get the tinted icon.
        addState(intArrayOf(android.R.attr.state_checked), checkboxChecked)
        addState(intArrayOf(-android.R.attr.state_checked), checkboxNormal)
        addState(intArrayOf(android.R.attr.state_enabled), checkboxNormal)
    }
}

fun rectangleCheckbox(context: Context, brandColor: Int): StateListDrawable {
    val checkboxNormal = ContextCompat.getDrawable(context, R.drawable.ic_section_check_box)
    val checkboxChecked = ContextCompat.getDrawable(context, R.drawable.ic_section_selected_check_box)?.apply {
        colorizeDrawable(this, brandColor)
    }
    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_checked), checkboxChecked)
        addState(intArrayOf(-android.R.attr.state_checked), checkboxNormal)
        addState(intArrayOf(android.R.attr.state_enabled), checkboxNormal)
    }
}
