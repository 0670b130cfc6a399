/*
 * Holds the HTTP status codes that the error handlers compare against.
 */
package com.ralvevex.barbershop.component.network

object HttpCodes {
    const val BAD_REQUEST = 400
    const val UNAUTHORIZED = 401
}
