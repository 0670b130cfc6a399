/*
 * Shows an indefinite snackbar with white text and a white retry action that calls the listener,
 * then detaches its coordinator behavior once it is laid out.
 */
package com.ralvevex.barbershop.util

import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ralvevex.barbershop.R
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(view: View, errorId: Int?, errorMsg: String?, onClickListener: (View) -> Unit) {

    val errStringId: String? = errorId?.let { view.context.getString(it) }

    // The resource id wins; an empty errorMsg counts as missing, so it falls through to the
    // generic server-error string.
    val snackbarText: String = errStringId ?: errorMsg?.takeIf { it.isNotEmpty() }
    ?: view.context.getString(R.string.ERROR_AN_INTERNAL_SERVER_ERROR)

    val snackbar = Snackbar.make(view, snackbarText, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(Color.WHITE)
            .setAction(R.string.TRY_AGAIN, onClickListener)

    val snackbarView = snackbar.view
    val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
    textView.setTextColor(Color.WHITE)
    snackbar.show()
    // Before the first draw the listener removes itself and clears the CoordinatorLayout behavior
    // set on the snackbar view, so that layout stops applying it; returning true lets the draw go
    // on.
    snackbar.view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            snackbar.view.viewTreeObserver.removeOnPreDrawListener(this)
            if (snackbar.view.layoutParams is CoordinatorLayout.LayoutParams) {
                (snackbar.view.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
            }
            return true
        }
    })
}
