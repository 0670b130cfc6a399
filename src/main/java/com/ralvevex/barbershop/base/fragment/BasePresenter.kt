/*
 * Presenter base owning three kinds of work that end together: coroutines launched in its own
 * scope on the IO dispatcher, Rx subscriptions registered with addSubscription, and Closeables
 * registered with addCloseable. onDestroy cancels the coroutine children, closes and forgets the
 * closeables, then unsubscribes the composite.
 */
package com.ralvevex.barbershop.base.fragment

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import java.io.Closeable
import java.io.IOException
import java.util.ArrayList

open class BasePresenter : CoroutineScope {
    
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings; stop cancels only the
     * children, leaving the job itself active.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job
    
    private fun stop() {
        this.coroutineContext.cancelChildren()
    }
    
    private val compositeSubscription = CompositeSubscription()
    
    private val closableList = ArrayList<Closeable>()
    
    protected fun addSubscription(subscription: Subscription) {
        compositeSubscription.add(subscription)
    }
    
    protected fun addCloseable(closeable: Closeable) {
        closableList.add(closeable)
    }
    
    open fun onDestroy() {
        stop()
        closeAllRepositories()
        // Once unsubscribed, a CompositeSubscription unsubscribes anything added later right away,
        // so later addSubscription calls do not stay active.
        if (!compositeSubscription.isUnsubscribed) {
            compositeSubscription.unsubscribe()
        }
    }
    
    private fun closeAllRepositories() {
        try {
            val list = closableList
            for (closeable in list) {
                closeable.close()
            }
            list.clear()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
