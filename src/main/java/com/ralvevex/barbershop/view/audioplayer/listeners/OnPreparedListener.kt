/*
 * Callback interface with a single no-argument method, onPrepared.
 */
package com.ralvevex.barbershop.view.audioplayer.listeners

interface OnPreparedListener {
    fun onPrepared()
}
