/*
 * Sealed result type whose onSuccess and onError run the callback only when the instance is the
 * matching subclass, then return the same instance so both calls can be chained.
 */
package com.ralvevex.barbershop.util.extension.android

sealed class NetworkResponse<T : Any> {
    fun onSuccess(action: (T) -> Unit): NetworkResponse<T> {
        if (this is Success<T>) {
            action(data)
        }
        return this
    }

    fun onError(action: (Exception) -> Unit): NetworkResponse<T> {
        if (this is Error<T>) {
            action(error)
        }
        return this
    }
}
