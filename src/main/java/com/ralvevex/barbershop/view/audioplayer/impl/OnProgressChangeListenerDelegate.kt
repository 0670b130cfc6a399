/*
 * Fans each progress update out to every listener still reachable through its weak references,
 * skipping any already collected.
 */
package com.ralvevex.barbershop.view.audioplayer.impl

import com.ralvevex.barbershop.view.audioplayer.listeners.OnProgressChangeListener

import java.lang.ref.WeakReference

class OnProgressChangeListenerDelegate(
    private val listeners: List<WeakReference<OnProgressChangeListener>>
) : OnProgressChangeListener {

    override fun onProgressChanged(progress: Int) {
        listeners.mapNotNull { it.get() }
            .forEach { it.onProgressChanged(progress) }
    }
}
