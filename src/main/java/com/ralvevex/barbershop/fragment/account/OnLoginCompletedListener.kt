/*
 * Callback used by the login child to tell its host that login succeeded.
 */
package com.ralvevex.barbershop.fragment.account

interface OnLoginCompletedListener {

    fun onLoginCompleted()
}
