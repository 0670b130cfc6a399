/*
 * Success case of NetworkResponse, holding the payload that onSuccess hands to its callback.
 */
package com.ralvevex.barbershop.util.extension.android

class Success<T : Any>(val data: T) : NetworkResponse<T>()
