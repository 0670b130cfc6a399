/*
 * Produces AppPreviewRepository objects for the dependency graph by fetching an AppPreviewApi and
 * a TokenErrorHandler from providers and delegating construction to RepositoryModule.INSTANCE.
 * Dependencies are looked up lazily, only when get() is called, not when the factory is created
 * with create().
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AppPreviewApi;
import com.ralvevex.barbershop.component.network.repository.AppPreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAppPreviewRepository$app_clientReleaseFactory
        implements Factory<AppPreviewRepository> {
    private final Provider<AppPreviewApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesAppPreviewRepository$app_clientReleaseFactory(
            Provider<AppPreviewApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public AppPreviewRepository get() {
        // No caching happens here: every call asks both providers again and builds through the
        // module. The API lookup runs first, so a failure there skips the handler lookup.
        return providesAppPreviewRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesAppPreviewRepository$app_clientReleaseFactory create(
            Provider<AppPreviewApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        return new RepositoryModule_ProvidesAppPreviewRepository$app_clientReleaseFactory(apiProvider, tokenErrorHandlerProvider);
    }

    public static AppPreviewRepository providesAppPreviewRepository$app_clientRelease(
            AppPreviewApi api, TokenErrorHandler tokenErrorHandler) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than letting get() return null.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAppPreviewRepository$app_clientRelease(
                api, tokenErrorHandler));
    }

}
