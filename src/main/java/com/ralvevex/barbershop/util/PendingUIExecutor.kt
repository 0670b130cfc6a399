package com.ralvevex.barbershop.util

import android.os.Handler
import android.os.Looper

/**
 * Runs one action on the main thread after a fixed delay, for example once a button's progress
 * animation is over. A new action replaces the one still waiting, so only the latest runs.
 */
class PendingUIExecutor(private val delayMs: Long) {

    /**
     * For callers holding the delay as an Int.
     */
    constructor(delayMs: Int) : this(delayMs.toLong())

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun runPending(action: () -> Unit) {
        // Cancel first, so at most one action is waiting.
        cancel()
        val runnable = Runnable {
            // Cleared before the action runs, so an action that calls runPending again keeps its
            // new one waiting.
            pending = null
            action()
        }
        pending = runnable
        handler.postDelayed(runnable, delayMs)
    }

    /**
     * Drops the waiting action, if any; it doesn't run later.
     */
    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
