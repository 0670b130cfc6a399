/*
 * Sends the given feed message; UserDataPopupHelper calls it when no data prompt is needed.
 */
package com.ralvevex.barbershop.fragment.account.usernamephonesetter

interface MakeRequestCallback {
    fun makeRequest(feedMessage: String)
}
