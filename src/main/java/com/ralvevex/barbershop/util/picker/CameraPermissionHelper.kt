/*
 * Requests the camera permission for a fragment and shows a toast from the given string resource
 * if it is denied. Each request builds a fresh PermissionHelper; onRequestPermissionsResult
 * forwards the result to it once and then drops it.
 */
package com.ralvevex.barbershop.util.picker

import android.Manifest

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

class CameraPermissionHelper : AbstractPermissionHelper() {

    override fun requestPermission(fragment: Fragment, onPermissionGrantedListener: OnPermissionGrantedListener, @StringRes deniedPermissionMessageId: Int) {
        // Throws if the fragment is not attached to a context.
        val context = fragment.context!!
        val onPermissionDeniedListener = PermissionHelper.createToastOnDeniedListener(context, deniedPermissionMessageId)
        permissionHelper = PermissionHelper(Manifest.permission.CAMERA, onPermissionGrantedListener, onPermissionDeniedListener)
        permissionHelper!!.attemptRequestPermissions(fragment)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (permissionHelper != null) {
            permissionHelper!!.onRequestPermissionsResult(requestCode, grantResults)
            // Cleared so that a later result with no request pending is ignored.
            permissionHelper = null
        }
    }
}
