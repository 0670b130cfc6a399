package com.ralvevex.barbershop.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard of the activity's focused view; a null activity is ignored.
 */
fun hideKeyboard(activity: Activity?) {
    activity ?: return
    // With nothing focused the decor view still supplies a window token.
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    view.inputMethodManager()?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() = hideKeyboard(activity)

/**
 * Opens the soft keyboard for the focused view of the fragment's activity, or for the fragment's
 * own view when nothing has focus.
 */
fun Fragment.showKeyboard() {
    // view is null before the fragment's view exists or after it is destroyed; then nothing
    // happens.
    val target = activity?.currentFocus ?: view ?: return
    target.inputMethodManager()?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
}

private fun View.inputMethodManager(): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
