/*
 * Shows two kinds of anchored menus: a standard PopupMenu inflated from a menu resource, and a
 * PopupWindow wrapping a custom content view. Both take optional triples keyed by item or view id
 * that set visibility. The PopupMenu ignores the third element, while the PopupWindow runs it as
 * that view's click action.
 */
package com.ralvevex.barbershop.util

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.android.visibleIf

fun showPopup(
    @MenuRes menuRes: Int,
    anchorView: View,
    listener: PopupMenu.OnMenuItemClickListener,
    menuItemsVisibility: List<Triple<Int, Boolean, Any?>>? = null
) {
    PopupMenu(anchorView.context, anchorView)
        .apply {
            inflate(menuRes)
            // Visibility is applied after inflate so the ids exist, and each id must be in the
            // menu, since findItem gives null for an unknown id.
            menuItemsVisibility?.forEach { (id, isVisible, _) ->
                val item = menu.findItem(id)
                item.isVisible = isVisible
            }
            setOnMenuItemClickListener(listener)
            show()
        }
}

fun showPopupWindow(
    anchorView: View,
    contentView: View,
    menuItemsVisibility: List<Triple<Int, Boolean, () -> Unit>>? = null
) {
    val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(contentView.context, R.drawable.background_feed_menu_violet))
        if (Build.VERSION.SDK_INT >= 21)
            elevation = anchorView.resources.getDimension(R.dimen.violet_menu_elevation)
    }
    val location = IntArray(2)
    anchorView.getLocationInWindow(location)
    val x = location[0]
    val y = location[1]

    // NO_GRAVITY with window coordinates places the popup's top-left corner at the anchor's
    // top-left corner.
    popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)

    menuItemsVisibility?.forEach { (id, isVisible, func) ->
        contentView.findViewById<View>(id).apply {
            visibleIf(isVisible)
            // The callback runs first and then the popup is dismissed, so one tap both acts and
            // closes it.
            setOnClickListener {
                func()
                popupWindow.dismiss()
            }
        }
    }
}
