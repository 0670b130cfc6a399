/*
 * Single-method fun interface, so callers can pass a no-argument lambda.
 */
package com.ralvevex.barbershop.util.permission

fun interface OnPermissionGrantedListener {
    fun onPermissionGranted()
}
