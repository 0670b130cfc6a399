/*
 * Builds one TokenErrorHandler from the refresh-token API client and AccountManager. Every
 * injection point in the singleton scope gets that same handler.
 */
package com.ralvevex.barbershop.component.module

import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TokenErrorHandlerModule {

    @Provides
    @Singleton
    internal fun providesTokenErrorHandler(api: RefreshTokenApi, accountManager: AccountManager): TokenErrorHandler {
        return TokenErrorHandler(api, accountManager)
    }

}
