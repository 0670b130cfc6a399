/*
 * Base for helpers that ask for one runtime permission from a fragment and then receive the
 * matching permission result.
 */
package com.ralvevex.barbershop.util.picker

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.ralvevex.barbershop.util.permission.OnPermissionGrantedListener
import com.ralvevex.barbershop.util.permission.PermissionHelper

abstract class AbstractPermissionHelper {
    /**
     * Holds the helper of the pending request; the camera subclass creates it per request and
     * clears it once the result arrives.
     */
    var permissionHelper: PermissionHelper? = null

    abstract fun requestPermission(fragment: Fragment, onPermissionGrantedListener: OnPermissionGrantedListener, @StringRes deniedPermissionMessageId: Int)

    abstract fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
}
