package com.ralvevex.barbershop.util.extension.android

/**
 * Holds the exception passed to onError handlers.
 */
class Error<T : Any>(val error: Exception) : NetworkResponse<T>()
