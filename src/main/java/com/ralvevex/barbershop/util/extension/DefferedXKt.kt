/*
 * Runs Deferred work in a new scope built from the given context and delivers results through
 * callbacks on the main dispatcher. zip awaits two deferreds and delivers them as a Pair. runAsync
 * and runWithoutResultAsync await one deferred and pass any failure on to tryHandleError or
 * tryHandleErrorWithoutResult. The non-extension forms forward to the extensions, and every
 * function returns the launched Job so the caller can cancel it.
 */
package com.ralvevex.barbershop.util.extension

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.asRetrofitException
import com.ralvevex.barbershop.component.network.parseHttpError
import com.ralvevex.barbershop.component.network.tryHandleError
import com.ralvevex.barbershop.component.network.tryHandleErrorWithoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The deferreds are awaited in order, so if deferred1 fails, deferred2 is never awaited and its
 * outcome is never reported; onSuccess fires only when both complete.
 */
fun <T, R> zip(coroutineContext: CoroutineContext, deferred1: Deferred<T>, deferred2: Deferred<R>,
               onSuccess: (Pair<T, R>) -> Unit, onFailed: (code: Int, message: String) -> Unit): Job {
    val scope = CoroutineScope(coroutineContext)
    return scope.launch {
        try {
            val result1 = deferred1.await()
            val result2 = deferred2.await()
            withContext(Dispatchers.Main) { onSuccess(Pair(result1, result2)) }
        } catch (exception: Exception) {
            // This catches Exception, which includes coroutine cancellation; when
            // asRetrofitException returns null, the job ends without calling either callback.
            exception.printStackTrace()
            // Only HTTP errors are reported to the caller
            withContext(Dispatchers.Main) { asRetrofitException(exception)?.let { parseHttpError(it, onFailed as (Int?, String?) -> Unit) } }
        }
    }
}

fun <R, T: Deferred<R>> T.runAsync(coroutineContext: CoroutineContext,
                                   onSuccess: (R) -> Unit, onFailed: (code: Int, message: String) -> Unit,
                                   tokenErrorHandler: TokenErrorHandler): Job {
    val scope = CoroutineScope(coroutineContext)
    return scope.launch {
        try {
            val result = await()
            withContext(Dispatchers.Main) { onSuccess(result) }
        } catch (throwable: Throwable) {
            // Unlike zip, this catches Throwable, so Errors reach the handler as well as
            // Exceptions.
            throwable.printStackTrace()
            withContext(Dispatchers.Main) {
                // The handler gets the deferred itself, both callbacks and the token handler, not
                // just the error.
                tryHandleError(throwable, coroutineContext, this@runAsync, onSuccess, onFailed as (Int?, String?) -> Unit, tokenErrorHandler)
            }
        }
    }
}

fun <R, T: Deferred<R>> T.runWithoutResultAsync(coroutineContext: CoroutineContext,
                                                onSuccess: () -> Unit, onFailed: (code: Int, message: String) -> Unit,
                                                tokenErrorHandler: TokenErrorHandler): Job {
    val scope = CoroutineScope(coroutineContext)
    return scope.launch {
        try {
            // The value is awaited only to learn of completion or failure, then discarded.
            await()
            withContext(Dispatchers.Main) { onSuccess() }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            withContext(Dispatchers.Main) {
                tryHandleErrorWithoutResult(throwable, coroutineContext, this@runWithoutResultAsync,
                        onSuccess, onFailed as (Int?, String?) -> Unit, tokenErrorHandler)
            }
        }
    }
}

/**
 * The extension above compiles to the same JVM signature, because its receiver becomes a leading
 * Deferred parameter, so a distinct JVM name avoids the clash.
 */
@JvmName("runAsyncOf")
fun <R> runAsync(deferred: Deferred<R>, coroutineContext: CoroutineContext,
                 onSuccess: (R) -> Unit, onFailed: (code: Int, message: String) -> Unit,
                 tokenErrorHandler: TokenErrorHandler): Job =
        deferred.runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)

/**
 * This gives the no-result variant a distinct JVM name for the same reason.
 */
@JvmName("runWithoutResultAsyncOf")
fun <R> runWithoutResultAsync(deferred: Deferred<R>, coroutineContext: CoroutineContext,
                              onSuccess: () -> Unit, onFailed: (code: Int, message: String) -> Unit,
                              tokenErrorHandler: TokenErrorHandler): Job =
        deferred.runWithoutResultAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
