package com.ralvevex.barbershop.util

import kotlin.reflect.KProperty

/**
 * Lazy delegate that can be reset
 */
class ResettableLazy<PROPTYPE>(val manager: ResettableLazyManager, val init: () -> PROPTYPE) : Resettable {

    /**
     * Volatile so a reset on one thread is seen by readers on others.
     */
    @Volatile var lazyHolder: Lazy<PROPTYPE> = makeInitBlock()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): PROPTYPE {
        return lazyHolder.value
    }

    override fun reset() {
        lazyHolder = makeInitBlock()
    }

    // Registers this delegate with the manager on first access
    fun makeInitBlock() = lazy {
        manager.register(this)
        init()
    }
}

/**
 * A lazy value that [manager] can drop, so it is computed again on the next read.
 */
fun <PROPTYPE> resettableLazy(manager: ResettableLazyManager, init: () -> PROPTYPE) = ResettableLazy(manager, init)
