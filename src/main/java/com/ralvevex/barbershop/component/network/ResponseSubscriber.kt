/*
 * Adapts RxJava subscriber callbacks to two abstract hooks. onNext passes each value to onSuccess,
 * and onError maps a RetrofitException to a string resource id and a server message before calling
 * the abstract onError. Completion is ignored. Some server error messages also broadcast an intent
 * that shows a block screen.
 */
package com.ralvevex.barbershop.component.network

import android.content.Context
import android.content.Intent
import com.ralvevex.barbershop.R
import java.io.IOException
import rx.Subscriber
import timber.log.Timber

abstract class ResponseSubscriber<T>(private val context: Context?) : Subscriber<T>() {

    override fun onCompleted() {}

    override fun onError(throwable: Throwable) {
        Timber.d("onError, throwable $throwable")
        // Precondition: the stream may emit only RetrofitException errors. Any other throwable
        // fails here with ClassCastException.
        throwable as RetrofitException
        Timber.d("onError, ${throwable.kind}")
        var errorId: Int? = null
        var errorMsg: String = ""
        when (throwable.kind) {
            RetrofitException.Kind.HTTP -> {
                val response = throwable.response
                if (response != null && response.code() == 401) {
                    errorId = R.string.ERROR_USER_IS_UNAUTHORIZED
                } else {
                    // Any failure while reading the body, including an IOException or a null
                    // response or body, gives ERROR_AN_INTERNAL_SERVER_ERROR.
                    try {
                        val errorBody = throwable.getErrorBody()?.getErrorMessage()
                        if (!errorBody.isNullOrEmpty()) {
                            errorId = convertServerErrorMessageToStringRes(errorBody)
                            if (errorBody in ResponseSubscriber.BLOCK_SCREEN_ERRORS) {
                                // Sent only when a context was supplied. The message still becomes
                                // errorMsg either way.
                                context?.sendBroadcast(Intent("com.ralvevex.app13166.EVENT_SHOW_BLOCK_SCREEN"))
                            }
                            errorMsg = errorBody
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while parsing the body are reported as an internal error.
                        errorId = R.string.ERROR_AN_INTERNAL_SERVER_ERROR
                    }
                }
            }

            RetrofitException.Kind.NETWORK -> errorId = R.string.ERROR_NO_NETWORK
            // Unexpected errors reach onError with a null errorId and an empty message.
            RetrofitException.Kind.UNEXPECTED -> {}
        }
        onError(throwable, errorId, errorMsg)
    }

    override fun onNext(response: T) {
        onSuccess(response)
    }

    abstract fun onSuccess(response: T)

    abstract fun onError(exception: RetrofitException, errorId: Int?, errorMsg: String?)

    companion object {
        // Differs from the set parseHttpError checks: it has APPLICATION_IS_STOPPED instead of
        // SERVER_REQUEST_WAS_ITERRUPTED.
        val BLOCK_SCREEN_ERRORS = setOf(ServerError.TRIAL_PERIOD_IS_EXPIRED,
                ServerError.MONTHLY_FEE_IS_EXPIRED, ServerError.APPLICATION_IS_STOPPED)
    }
}
