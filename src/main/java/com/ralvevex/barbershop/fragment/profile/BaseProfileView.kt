/*
 * Lets a profile view receive a failed request's error id or message.
 */
package com.ralvevex.barbershop.fragment.profile

interface BaseProfileView {
    fun onProfileRequestError(errorId: Int?, errorMsg: String?)
}
