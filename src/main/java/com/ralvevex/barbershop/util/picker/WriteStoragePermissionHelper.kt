/*
 * Requests WRITE_EXTERNAL_STORAGE through PermissionHelper and shows a toast with the given
 * message id if it is denied. The created PermissionHelper is kept in the inherited
 * permissionHelper field until the matching result arrives.
 */
package com.ralvevex.barbershop.util.picker

import android.Manifest

import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

class WriteStoragePermissionHelper : AbstractPermissionHelper() {

    override fun requestPermission(
        fragment: Fragment,
        onPermissionGrantedListener: OnPermissionGrantedListener,
        deniedPermissionMessageId: Int
    ) {
        val onPermissionDeniedListener = PermissionHelper.createToastOnDeniedListener(
            fragment.context!!,
            deniedPermissionMessageId
        )
        permissionHelper = PermissionHelper(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            onPermissionGrantedListener,
            onPermissionDeniedListener
        )
        // The grant listener runs when the permission is granted, whether already held or granted
        // in the system dialog.
        permissionHelper!!.attemptRequestPermissions(fragment)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        permissionHelper?.let {
            it.onRequestPermissionsResult(requestCode, grantResults)
            // Cleared after one result, so further results are ignored until requestPermission
            // runs again.
            permissionHelper = null
        }
    }
}
