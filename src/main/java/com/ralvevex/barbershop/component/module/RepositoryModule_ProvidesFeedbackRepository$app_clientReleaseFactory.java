/*
 * Builds FeedbackRepository instances for the dependency graph. Providers for a FeedbackApi and a
 * TokenErrorHandler are stored at construction and resolved only inside get(). The resolved
 * objects are forwarded to RepositoryModule.INSTANCE via the static provide method, which callers
 * holding both objects may also use directly.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.FeedbackApi;
import com.ralvevex.barbershop.component.network.repository.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFeedbackRepository$app_clientReleaseFactory
        implements Factory<FeedbackRepository> {
    private final Provider<FeedbackApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesFeedbackRepository$app_clientReleaseFactory(
            Provider<FeedbackApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public FeedbackRepository get() {
        // Left-to-right evaluation means the API lookup happens before the handler lookup. An
        // exception from the first skips the second.
        return providesFeedbackRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesFeedbackRepository$app_clientReleaseFactory create(
            Provider<FeedbackApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        // create mirrors the constructor exactly, keeping the provider order of API then handler.
        return new RepositoryModule_ProvidesFeedbackRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider);
    }

    public static FeedbackRepository providesFeedbackRepository$app_clientRelease(FeedbackApi api,
            TokenErrorHandler tokenErrorHandler) {
        // If the module yields null, a NullPointerException is thrown here, so get() never returns
        // null.
        return Preconditions.checkNotNullFromProvides(
                RepositoryModule.INSTANCE.providesFeedbackRepository$app_clientRelease(api, tokenErrorHandler));
    }
}
