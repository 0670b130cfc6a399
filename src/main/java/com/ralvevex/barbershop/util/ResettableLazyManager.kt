package com.ralvevex.barbershop.util

import java.util.LinkedList

/**
 * Manages all delegates that can be reset in a single call
 */
class ResettableLazyManager {

   /**
    * Guarded by its own monitor in register and reset.
    */
   val managedDelegates = LinkedList<Resettable>()

    fun register(managed: Resettable) {
        synchronized(managedDelegates) {
            managedDelegates.add(managed)
        }
    }

    fun reset() {
        synchronized(managedDelegates) {
            // Reset all managed delegates
            for (resettable in managedDelegates) {
                resettable.reset()
            }
            // Cleared after resetting, since each delegate re-registers on its next read.
            managedDelegates.clear()
        }
    }
}
