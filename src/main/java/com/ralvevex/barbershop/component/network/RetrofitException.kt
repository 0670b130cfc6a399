package com.ralvevex.barbershop.component.network

import com.google.gson.Gson
import java.io.IOException
import retrofit2.Response

/**
 * Built only through the factories; url and response are set only for the HTTP kind.
 */
class RetrofitException private constructor(
        message: String?,
        val url: String?,
        val response: Response<*>?,
        val kind: Kind,
        exception: Throwable?
) : RuntimeException(message, exception) {
    private val gson: Gson = Gson()

    enum class Kind {
        /** An [IOException] occurred while communicating to the server.  */
        NETWORK,
        /** A non-200 HTTP status code was received from the server.  */
        HTTP,
        /** An internal error occurred while attempting to execute a request.  */
        UNEXPECTED
    }

    @Throws(IOException::class)
    fun getErrorBody(): ServerErrorModel? {
        // Valid only for the HTTP kind, since otherwise response!! throws NullPointerException.
        // The OkHttp error body can be read once, so each call consumes it.
        return gson.fromJson(response!!.errorBody()!!.string(), ServerErrorModel::class.java)
    }

    companion object {

        fun httpError(url: String, response: Response<*>): RetrofitException {
            // For example "404 Not Found".
            val message = response.code().toString() + " " + response.message()
            return RetrofitException(message, url, response, Kind.HTTP, null)
        }

        fun networkError(exception: IOException): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.NETWORK, exception)
        }

        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception)
        }
    }
}
