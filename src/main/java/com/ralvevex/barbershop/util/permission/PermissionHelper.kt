/*
 * Wraps Android runtime permission requests for one or more permissions behind granted and denied
 * listeners. attemptRequestPermissions calls the granted listener at once when every permission is
 * already held. Otherwise it starts a request under a fixed code, and the host must forward the
 * result to onRequestPermissionsResult, which then calls one of the two listeners.
 */
package com.ralvevex.barbershop.util.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.util.toast.showErrorToast

class PermissionHelper(private val mPermissions: Array<String>,
                       private val mOnPermissionGrantedListener: OnPermissionGrantedListener?,
                       private val mOnPermissionDeniedListener: OnPermissionDeniedListener?) {

    constructor(permission: String,
                onPermissionGrantedListener: OnPermissionGrantedListener?,
                onPermissionDeniedListener: OnPermissionDeniedListener?) :
            this(arrayOf(permission), onPermissionGrantedListener, onPermissionDeniedListener)

    fun attemptRequestPermissions(fragment: Fragment) {
        // The fragment must be attached, because a detached fragment has a null context and the !!
        // in arePermissionsGranted then throws.
        if (!arePermissionsGranted(fragment.context)) {
            fragment.requestPermissions(mPermissions, REQUEST_CODE)
        } else {
            // No request is made on this path, so onRequestPermissionsResult is not called for
            // this attempt.
            mOnPermissionGrantedListener?.onPermissionGranted()
        }
    }

    fun attemptRequestPermissions(activity: Activity) {
        if (!arePermissionsGranted(activity)) {
            ActivityCompat.requestPermissions(activity, mPermissions, REQUEST_CODE)
        } else {
            mOnPermissionGrantedListener?.onPermissionGranted()
        }
    }

    private fun arePermissionsGranted(context: Context?): Boolean {
        mPermissions.forEach {
            // This stops at the first permission that is not granted; an empty mPermissions array
            // counts as all granted.
            if (ContextCompat.checkSelfPermission(context!!, it)
                            != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Results with any other request code call neither listener.
        if (requestCode == REQUEST_CODE) {
            if (allGranted(grantResults)) {
                mOnPermissionGrantedListener?.onPermissionGranted()
            } else {
                mOnPermissionDeniedListener?.onPermissionDenied()
            }
        }
    }

    private fun allGranted(grantResult: IntArray): Boolean {
        grantResult.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        // An empty array, which Android delivers when the request is interrupted, counts as
        // denied.
        return !grantResult.isEmpty()
    }

    companion object {

        private const val REQUEST_CODE = 1000

        fun isPermissionGranted(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * The returned listener holds on to context and shows the textId error toast each time a
         * denial is reported.
         */
        fun createToastOnDeniedListener(context: Context, @StringRes textId: Int): OnPermissionDeniedListener {
            return object : OnPermissionDeniedListener {
                override fun onPermissionDenied() {
                    showErrorToast(context, textId)
                }
            }
        }
    }
}
