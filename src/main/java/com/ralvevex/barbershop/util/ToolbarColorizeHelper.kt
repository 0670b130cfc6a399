/*
 * Tints a toolbar's icons and text with one color by walking its direct children. Image buttons,
 * such as the navigation icon, go through colorizeDrawable, and each compound drawable of the menu
 * items inside an ActionMenuView gets a multiply color filter. Menu item icons are tinted in a
 * runnable posted to the item view, so they change after the current UI pass rather than at once.
 */
package com.ralvevex.barbershop.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import android.widget.ImageButton

import com.ralvevex.barbershop.util.extension.android.colorizeDrawable

fun colorizeToolbar(toolbarView: Toolbar, toolbarIconsColor: Int) {
    // MULTIPLY scales each icon pixel by the color, so white keeps the icon's own colors and other
    // colors darken them.
    val colorFilter = PorterDuffColorFilter(toolbarIconsColor, PorterDuff.Mode.MULTIPLY)
    val count = toolbarView.childCount
    for (i in 0 until count) {
        val innerView = toolbarView.getChildAt(i)
        if (innerView is ImageButton) {
            val drawable = innerView.drawable
            colorizeDrawable(drawable, toolbarIconsColor)
        } else if (innerView is ActionMenuView) {
            val innerCount = innerView.childCount
            for (j in 0 until innerCount) {
                val innerView1 = innerView.getChildAt(j)
                if (innerView1 is ActionMenuItemView) {
                    val drawablesCount = innerView1.compoundDrawables.size
                    for (k in 0 until drawablesCount) {
                        if (innerView1.compoundDrawables[k] != null) {
                            // Set the color filter to the original drawable
                            innerView1.post {
                                // The slot is read again inside the runnable, so the filter lands
                                // on whatever drawable the item holds when the runnable runs.
                                val drawable = innerView1.compoundDrawables[k]
                                drawable.colorFilter = colorFilter
                            }
                        }
                    }
                }
            }
        }
        toolbarView.setTitleTextColor(toolbarIconsColor)
        toolbarView.setSubtitleTextColor(toolbarIconsColor)
    }
}
