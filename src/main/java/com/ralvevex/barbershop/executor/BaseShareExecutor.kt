/*
 * Common base for share executors: it builds a cancelable progress dialog when constructed and
 * links cancelling that dialog to unsubscribing the subscription that subclasses assign in
 * share(). isCancelled and cancel read the lateinit subscription, so calling them before share()
 * throws UninitializedPropertyAccessException.
 */
package com.ralvevex.barbershop.executor

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import rx.Subscription
import timber.log.Timber

abstract class BaseShareExecutor(val context: Context) : ShareExecutor, DialogInterface.OnCancelListener {

    protected lateinit var progressDialog: ProgressDialog
    protected lateinit var subscription: Subscription

    /**
     * Runs during base construction, before subclass properties are initialized; it only needs
     * context, which is already set.
     */
    init {
        initProgressDialog()
    }

    override fun isCancelled() = subscription.isUnsubscribed

    override fun cancel() {
        Timber.d("cancel")
        subscription.unsubscribe()
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        Timber.d("onCancel")
        cancel()
    }

    /**
     * Checking isShowing makes this harmless to call from both the success and the error path.
     */
    protected fun tryCloseProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(context, AlertDialog.THEME_HOLO_DARK)
        // A back press cancels the dialog, which calls onCancel below and so unsubscribes the
        // running share.
        progressDialog.setCancelable(true)
        progressDialog.setOnCancelListener(this)
    }
}
