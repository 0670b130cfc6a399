/*
 * Tints a ProgressBar's indeterminate drawable; SRC_ATOP keeps the drawable's alpha shape and
 * replaces only its color.
 */
package com.ralvevex.barbershop.util.extension.android

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ProgressBar

fun ProgressBar.setProgressColor(color: Int) {
    indeterminateDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
}
