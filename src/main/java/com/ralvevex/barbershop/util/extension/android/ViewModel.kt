package com.ralvevex.barbershop.util.extension.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.util.Status

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@JvmOverloads
inline fun ViewModel.async(dispatcher: CoroutineDispatcher = Dispatchers.IO, crossinline call: suspend () -> Unit): Job {
    // The job is cancelled when the ViewModel is cleared; the default dispatcher is IO, not the
    // main thread.
    return viewModelScope.launch(dispatcher) { call() }
}

suspend inline fun <T> safe(crossinline call: suspend () -> T): Status<T> {
    return try {
        Status.Success(call())
    } catch (e: Exception) {
        Status.Error(e)
    }
}

inline fun <T : Any> request(call: () -> T): NetworkResponse<T> {
    return try {
        Success(call())
    } catch (e: Exception) {
        // Unlike safe, this logs the failure before wrapping it.
        Timber.e(e)
        Error(e)
    }
}

/**
 * Runs a block that builds its own response; a thrown exception becomes an Error. Cancellation is
 * passed on, so a cancelled coroutine stops instead of reporting an error.
 */
inline fun <T : Any> nothrow(block: () -> NetworkResponse<T>): NetworkResponse<T> {
    return try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        Error(e)
    }
}

/**
 * Wraps the block's result in a Success, or its exception in an Error. Cancellation is passed on.
 */
inline fun <T : Any> safeCall(block: () -> T): NetworkResponse<T> {
    return try {
        Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        Error(e)
    }
}
