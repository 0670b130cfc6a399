/*
 * Declares the single Retrofit call that posts a refresh body and returns a new access token
 * response as a Deferred value.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.component.network.RefreshTokenBody
import com.ralvevex.barbershop.model.network.AccessTokenResponseModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface RefreshTokenApi {

    @POST("account/App/RefreshToken")
    fun refreshToken(@Body refreshTokenModel: RefreshTokenBody): Deferred<AccessTokenResponseModel>

}
