/*
 * Callback interface that receives an integer progress value on each change.
 */
package com.ralvevex.barbershop.view.audioplayer.listeners

interface OnProgressChangeListener {
    fun onProgressChanged(progress: Int)
}
