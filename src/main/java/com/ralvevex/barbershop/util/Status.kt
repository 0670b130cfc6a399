/*
 * Models a result as Loading, as Success with data, or as Error with an exception. The onX
 * extensions run a callback only for the matching case and return the same status, so calls chain.
 */
package com.ralvevex.barbershop.util

sealed class Status<out T> {

    companion object {
        fun loading() = Status.Loading

        fun <T> success(data: T) = Status.Success(data)

        fun error(error: Exception) = Status.Error(error)
    }

    /**
     * Typed Nothing, which, with out T, lets Loading and Error stand in for any Status<T>.
     */
    object Loading: Status<Nothing>()

    class Success<T>(val data: T): Status<T>()

    class Error(val error: Exception): Status<Nothing>()
}

fun <T> Status<T>.onSuccess(action: (T) -> Unit): Status<T> {
    if (this is Status.Success) {
        action(data)
    }
    return this
}

fun <T> Status<T>.onError(action: (Exception) -> Unit): Status<T> {
    if (this is Status.Error) {
        action(this.error)
    }
    return this
}

fun <T> Status<T>.onLoading(action: () -> Unit): Status<T> {
    if (this is Status.Loading) {
        action()
    }
    return this
}
