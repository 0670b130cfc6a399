/*
 * Extracts the "message" field from an HTTP error's JSON body.
 */
package com.ralvevex.barbershop.util.extension

import org.json.JSONObject
import retrofit2.HttpException

inline fun Throwable.tryParseHttpError(): String? {
    val exception = this as? HttpException

    return try {
        exception?.response()?.errorBody()?.string()
            ?.let { JSONObject(it).getString(KEY_ERROR) }
    } catch (e: Exception) {
        // A missing body, invalid JSON or an absent key all end here as null.
        null
    }
}

const val KEY_ERROR = "message"
