package com.ralvevex.barbershop.util.extension.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Returns the activity behind this context as the requested type, unwrapping ContextWrappers on
 * the way; a host that is not of that type throws, naming the missing type.
 */
fun <T> Context.castActivity(clazz: Class<T>): T {
    var context: Context? = this
    // Stops at the first Activity, or at a context that wraps nothing further.
    while (context != null && context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    // isInstance(null) is false, so a context with no activity behind it throws too.
    if (clazz.isInstance(context)) {
        return clazz.cast(context)!!
    }
    // The message names the context found, which may be "null".
    throw ClassCastException("$context must implement ${clazz.simpleName}")
}

/**
 * Same JVM signature as the extension above, so a separate name is needed.
 */
@JvmName("castActivityOf")
fun <T> castActivity(context: Context, clazz: Class<T>): T = context.castActivity(clazz)

/**
 * True when the activity is laid out right to left (Hebrew, Arabic).
 */
fun Activity.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * The activity the view is attached to.
 */
val View.activity: Activity
    get() = getActivity()

/**
 * Hides the soft keyboard opened for the focused view, or for the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    // Without a window there is nothing to hide.
    val view = currentFocus ?: window?.decorView ?: return
    hideKeyboard(view)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flags 0 hide the keyboard however it was opened. A detached view has no window token, and
    // then nothing is hidden.
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun View.showKeyboard() {
    // The input method only opens for the focused view, so focus comes first.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()

/**
 * The window shrinks above the keyboard, so the bottom of the screen stays visible while typing.
 */
fun Activity.setInputAdjustResize() {
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/**
 * The keyboard starts hidden and the window pans instead of resizing.
 */
fun Activity.setInputHiddenAdjustPan() {
    // The state bits and the adjust bits are separate fields of one mode, so they are combined
    // with or.
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

/**
 * Width of the display in pixels.
 */
fun Activity.displayWidth(): Int {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * The getter would compile to getScreenWidth(Activity) and clash with the function below.
 */
@get:JvmName("screenWidthOf")
val Activity.screenWidth: Int
    get() = displayWidth()

fun Activity.getScreenWidth(): Int = displayWidth()
