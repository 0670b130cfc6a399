package com.ralvevex.barbershop.fragment.interfaces

/**
 * When attaching a Fragment to view, this interface allows you to control
 * drawer options.
 * */
interface OnDrawerOptionEnabled {
    /**
     * Returns whether the drawer should be usable while this fragment is shown.
     */
    fun isDrawerEnabled(): Boolean
}
