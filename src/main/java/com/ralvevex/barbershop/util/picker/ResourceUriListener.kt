package com.ralvevex.barbershop.util.picker

import android.net.Uri

/**
 * Receives the Uri of the file a picker produced.
 */
fun interface ResourceUriListener {
    /**
     * A fun interface, so callers may pass a lambda.
     */
    fun onUriReceived(uri: Uri)
}
