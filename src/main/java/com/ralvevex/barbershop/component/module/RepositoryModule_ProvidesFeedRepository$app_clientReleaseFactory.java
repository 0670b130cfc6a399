/*
 * Supplies FeedRepository to Dagger. get() resolves a FeedApi and a TokenErrorHandler from the
 * injected providers and passes them through the static provide method to
 * RepositoryModule.INSTANCE. That method null-checks the result before returning it. Providers are
 * stored untouched until get() runs.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.FeedApi;
import com.ralvevex.barbershop.component.network.repository.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFeedRepository$app_clientReleaseFactory
        implements Factory<FeedRepository> {
    private final Provider<FeedApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesFeedRepository$app_clientReleaseFactory(
            Provider<FeedApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public FeedRepository get() {
        // Both dependencies are fetched anew on every call, API first. This class keeps no
        // repository between calls.
        return providesFeedRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesFeedRepository$app_clientReleaseFactory create(
            Provider<FeedApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        return new RepositoryModule_ProvidesFeedRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider);
    }

    public static FeedRepository providesFeedRepository$app_clientRelease(FeedApi api,
            TokenErrorHandler tokenErrorHandler) {
        // The module's return value goes through checkNotNullFromProvides, which throws a
        // NullPointerException on null instead of returning it.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesFeedRepository$app_clientRelease(
                api, tokenErrorHandler));
    }
}
