/*
 * Routes failures of coroutine-based calls. A 401 HTTP response goes to the TokenErrorHandler
 * along with the original deferred and success callback, and a cancellation is ignored. Every
 * other error is wrapped by asRetrofitException, then turned by parseHttpError into a string
 * resource id and a server message for onFailed.
 */
package com.ralvevex.barbershop.component.network

import com.ralvevex.barbershop.R
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import retrofit2.HttpException

fun <T> tryHandleError(
        e: Throwable,
        coroutineContext: CoroutineContext,
        deferred: Deferred<T>,
        onSuccess: (T) -> Unit,
        onFailed: (errorResId: Int?, errorMsg: String?) -> Unit,
        tokenErrorHandler: TokenErrorHandler) {
    when {
        // The response null check keeps a 401 without a response out of token refresh, so it falls
        // to the next branch instead.
        e is HttpException && e.response() != null && e.code() == HttpCodes.UNAUTHORIZED ->
            tokenErrorHandler.updateToken(coroutineContext, deferred, onSuccess)

        // Cancellation counts as no error, so neither callback runs.
        e !is CancellationException -> {
            // An HttpException without a response yields null here, so onFailed is never called
            // for it.
            asRetrofitException(e)?.also { parseHttpError(it, onFailed) }
        }
    }
}

/**
 * Same routing for calls with no result value; a CancellationException is dropped silently here
 * too.
 */
fun <T> tryHandleErrorWithoutResult(
        e: Throwable,
        coroutineContext: CoroutineContext,
        deferred: Deferred<T>,
        onSuccess: () -> Unit,
        onFailed: (errorResId: Int?, errorMsg: String?) -> Unit,
        tokenErrorHandler: TokenErrorHandler) {
    if (e is HttpException && e.response() != null && e.code() == HttpCodes.UNAUTHORIZED) {
        tokenErrorHandler.updateTokenWithouResult(coroutineContext, deferred, onSuccess)
    } else if (e !is CancellationException) {
        asRetrofitException(e)?.also { parseHttpError(it, onFailed) }
    }
}

/**
 * Precondition: e must be a RetrofitException, or the cast below throws ClassCastException.
 */
fun parseHttpError(e: Exception, onFailed: (errorResId: Int?, errorMsg: String?) -> Unit) {
    e as RetrofitException
    var errorResId: Int? = null
    // Stays empty unless the error body carries a message. For example, a NETWORK failure reaches
    // onFailed as (ERROR_NO_NETWORK, "").
    var errorMsg: String? = ""
    when (e.kind) {
        RetrofitException.Kind.HTTP -> {
            val response = e.response
            if (response != null && response.code() == 401) {
                errorResId = R.string.ERROR_USER_IS_UNAUTHORIZED
            } else {
                // getErrorBody asserts that the response and its error body are non-null. A
                // missing body therefore throws NullPointerException and ends as UNEXPECTED_ERROR,
                // while an IOException from reading the body becomes
                // ERROR_AN_INTERNAL_SERVER_ERROR.
                try {
                    val errorBody = e.getErrorBody()?.getErrorMessage()
                    if (!errorBody.isNullOrEmpty()) {
                        errorMsg = errorBody
                        errorResId = convertServerErrorMessageToStringRes(errorBody)
                        when (errorMsg) {
                            ServerError.TRIAL_PERIOD_IS_EXPIRED, ServerError.MONTHLY_FEE_IS_EXPIRED, ServerError.SERVER_REQUEST_WAS_ITERRUPTED ->
                                onFailed(e.response?.code(), e.getErrorBody()?.getErrorMessage())
                        }
                    }
                } catch (ex: IOException) {
                    errorResId = R.string.ERROR_AN_INTERNAL_SERVER_ERROR
                } catch (ex: Exception) {
                    errorResId = R.string.UNEXPECTED_ERROR
                }
            }
        }

        RetrofitException.Kind.NETWORK -> errorResId = R.string.ERROR_NO_NETWORK
        RetrofitException.Kind.UNEXPECTED -> errorResId = R.string.UNEXPECTED_ERROR
    }
    onFailed(errorResId, errorMsg)
}

fun asRetrofitException(throwable: Throwable): RetrofitException? {
    return when (throwable) {
// We had non-200 http error
        is HttpException -> {
            // The URL is taken from the raw request behind the response.
            throwable.response()?.let {
                RetrofitException.httpError(it.raw().request.url.toString(), it)
            }
        }
// A network error happened
        is IOException -> RetrofitException.networkError(throwable)
// We don't know what happened. We need to simply convert to an unknown error
        else -> RetrofitException.unexpectedError(throwable)
    }
}
