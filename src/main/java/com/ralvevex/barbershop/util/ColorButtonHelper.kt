/*
 * Applies one brand color to any number of buttons. Circular progress buttons get indeterminate
 * progress mode and a filled style, and plain buttons get their background drawable tinted.
 */
package com.ralvevex.barbershop.util

import android.widget.Button
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.view.cpb.CircularProgressButton

fun colorizeCircularButtons(brandColor: Int, vararg progressButtons: CircularProgressButton) {
    for (button: CircularProgressButton in progressButtons) {
        button.setIndeterminateProgressMode(true)
        button.setFilledStyle(brandColor)
    }
}

fun colorizeButtons(brandColor: Int, vararg buttons: Button) {
    for (button: Button in buttons) {
        button.background.colorizeDrawable(brandColor)
    }
}
