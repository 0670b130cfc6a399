/*
 * Contract for starting a share, cancelling it and asking whether it was cancelled.
 */
package com.ralvevex.barbershop.executor

interface ShareExecutor {
    fun isCancelled(): Boolean
    fun share()
    fun cancel()
}
