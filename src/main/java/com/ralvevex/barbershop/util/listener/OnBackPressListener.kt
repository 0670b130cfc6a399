/*
 * Back-press hook whose default implementation returns false and does nothing.
 */
package com.ralvevex.barbershop.util.listener

interface OnBackPressListener {

    fun onBackPressed() = false
}
