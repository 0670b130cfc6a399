/*
 * Shows toasts from a plain string or from a string resource. The resource overload looks up the
 * text and passes it on to the string overload. The error helper uses a resource id, a given
 * message or a default server-error text, in that order. All four ToastType values currently show
 * the same plain Toast.
 */
package com.ralvevex.barbershop.util.toast

import android.content.Context
import android.widget.Toast
import com.ralvevex.barbershop.R

@JvmOverloads
fun showToast(context: Context, message: String, toastType: ToastType, length: Int = Toast.LENGTH_SHORT) {
    // Only LENGTH_SHORT and LENGTH_LONG are accepted; any other int throws before anything is
    // shown.
    if (length != Toast.LENGTH_LONG && length != Toast.LENGTH_SHORT)
        throw IllegalArgumentException("Toast length not support")
    when (toastType) {
        ToastType.SIMPLE, ToastType.ERROR, ToastType.SUCCESS, ToastType.INFO->
            Toast.makeText(context, message, length).show()
    }
}

@JvmOverloads
fun showToast(context: Context, messageId: Int, toastType: ToastType, length: Int = Toast.LENGTH_SHORT) {
    val message = context.getString(messageId)
    showToast(context, message, toastType, length)
}

@JvmOverloads
fun showErrorToast(context: Context, errorId: Int? = null, errorMsg: String? = null) {
    // When both errorId and errorMsg are passed, errorId wins and errorMsg is ignored.
    if (errorId != null)
        showToast(context, errorId, ToastType.ERROR)
    else {
        // When no message is passed, the internal server error text is used.
        val errString = errorMsg ?: context.getString(R.string.ERROR_AN_INTERNAL_SERVER_ERROR)
        // A stopped application is not reported to the user
        if (errString != "ERROR_APPLICATION_IS_STOPPED")
            showToast(context, errString, ToastType.ERROR)
    }
}
