package com.ralvevex.barbershop.util.extension.android

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.util.extension.FragmentViewBindingDelegate
import com.ralvevex.barbershop.util.extension.OptionalViewFinderDelegate
import com.ralvevex.barbershop.util.toast.ToastType
import com.ralvevex.barbershop.util.toast.showToast
import com.google.android.material.snackbar.Snackbar
import kotlin.properties.ReadOnlyProperty

/**
 * ARGB with full alpha. The literal is a Long above Int.MAX_VALUE, and toInt keeps its bits as a
 * negative Int.
 */
@ColorInt private const val ERROR_SNACKBAR_COLOR = 0xFFE53935.toInt()
@ColorInt private const val SUCCESS_SNACKBAR_COLOR = 0xFF43A047.toInt()

/**
 * Binds the fragment's view on first read and drops the binding when the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
        FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * The view with that id in the fragment's view, looked up on every read; null when it is absent.
 */
fun <T : View> Fragment.optionalView(@IdRes id: Int): ReadOnlyProperty<Fragment, T?> = OptionalViewFinderDelegate(id)

/**
 * Returns this fragment as the requested type, typically a host fragment's callback interface; a
 * fragment of another type throws, naming the missing type.
 */
fun <T> Fragment.castFragment(clazz: Class<T>): T {
    // Returns this fragment as the type, or throws; a null is never returned.
    if (clazz.isInstance(this)) {
        return clazz.cast(this)!!
    }
    throw ClassCastException("$this must implement ${clazz.simpleName}")
}

/**
 * Opens the fragment in the activity's fragment container on top of this one; back returns here.
 */
fun Fragment.navigate(fragment: Fragment, tag: String = fragment.javaClass.simpleName) {
    // commitAllowingStateLoss doesn't throw after the state is saved, but then the change may be
    // lost when the activity is restored. requireActivity throws for a detached fragment.
    requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commitAllowingStateLoss()
}

/**
 * Goes back to the screen this one was opened from.
 */
fun Fragment.popBackStack() {
    // The pop is queued and runs asynchronously, not before this returns.
    requireActivity().supportFragmentManager.popBackStack()
}

/**
 * A snackbar with the colors given; [duration] takes the Snackbar.LENGTH_* values.
 */
fun Fragment.showColorizedSnackBar(
        text: String,
        @ColorInt backgroundColor: Int,
        @ColorInt textColor: Int = Color.WHITE,
        duration: Int = Snackbar.LENGTH_LONG
) {
    // Without a view, before onCreateView or after onDestroyView, nothing is shown.
    val root = view ?: return
    Snackbar.make(root, text, duration)
            .setBackgroundTint(backgroundColor)
            .setTextColor(textColor)
            .show()
}

/**
 * A null or empty message shows the generic server error text.
 */
fun Fragment.errorSnackBar(message: String?) {
    // Blank text such as " " is shown as given; only null and "" fall back.
    val text = message?.takeIf { it.isNotEmpty() } ?: getString(R.string.ERROR_AN_INTERNAL_SERVER_ERROR)
    showColorizedSnackBar(text, ERROR_SNACKBAR_COLOR)
}

/**
 * getString throws while the fragment is not attached.
 */
fun Fragment.errorSnackBar(@StringRes messageId: Int) = errorSnackBar(getString(messageId))

fun Fragment.successSnackBar(message: String) = showColorizedSnackBar(message, SUCCESS_SNACKBAR_COLOR)

fun Fragment.successSnackBar(@StringRes messageId: Int) = successSnackBar(getString(messageId))

fun Fragment.showInfoToast(message: String) {
    // A detached fragment shows nothing.
    val context = context ?: return
    showToast(context, message, ToastType.INFO)
}

fun Fragment.showSuccessToast(@StringRes messageId: Int) {
    val context = context ?: return
    showToast(context, messageId, ToastType.SUCCESS)
}
