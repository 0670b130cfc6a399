/*
 * Creates BookingRepository instances for Dagger from a BookingApi and a TokenErrorHandler. get()
 * fetches both from the stored providers and passes them to the static provide method. That method
 * delegates to RepositoryModule.INSTANCE and rejects a null result. This binding uses the token
 * error handler, whereas the V2 booking binding takes an AppIdStorage instead.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.BookingApi;
import com.ralvevex.barbershop.component.network.repository.BookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesBookingRepository$app_clientReleaseFactory
        implements Factory<BookingRepository> {
    private final Provider<BookingApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesBookingRepository$app_clientReleaseFactory(
            Provider<BookingApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public BookingRepository get() {
        // The two providers are consulted in argument order, API first. Since nothing is stored,
        // each call yields whatever the module builds afresh from the current provider results.
        return providesBookingRepository$app_clientRelease(apiProvider.get(), 
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesBookingRepository$app_clientReleaseFactory create(
            Provider<BookingApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        return new RepositoryModule_ProvidesBookingRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider);
    }

    public static BookingRepository providesBookingRepository$app_clientRelease(BookingApi api,
            TokenErrorHandler tokenErrorHandler) {
        // A null return from the module raises a NullPointerException here, so callers can rely on
        // a non-null repository.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesBookingRepository$app_clientRelease(
                api, tokenErrorHandler));
    }
}
