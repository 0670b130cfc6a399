package com.ralvevex.barbershop.util.extension.android

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.util.Status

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

inline fun <T> request(call: () -> T): NetworkResponse<T> {
    return try {
        Success(call())
    } catch (e: Exception) {
        // Unlike safe, this logs the failure before wrapping it.
        Timber.e(e)
        Error(e)
    }
}
