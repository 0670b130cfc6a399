/*
 * Gives Dagger a way to obtain AppConfigRepository. get() pulls an AppConfigApi and a
 * TokenErrorHandler from the stored providers and forwards them through the static provide method
 * to RepositoryModule.INSTANCE. The constructor only records the providers, so building the
 * factory has no side effects and resolves nothing.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AppConfigApi;
import com.ralvevex.barbershop.component.network.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAppConfigRepository$app_clientReleaseFactory
        implements Factory<AppConfigRepository> {
    private final Provider<AppConfigApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesAppConfigRepository$app_clientReleaseFactory(
            Provider<AppConfigApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public AppConfigRepository get() {
        // The API is resolved before the error handler because arguments are evaluated left to
        // right. Repeated calls repeat both lookups and the module call.
        return providesAppConfigRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesAppConfigRepository$app_clientReleaseFactory create(
            Provider<AppConfigApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        // create only wraps the constructor, taking the same two providers in the same order.
        return new RepositoryModule_ProvidesAppConfigRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider);
    }

    public static AppConfigRepository providesAppConfigRepository$app_clientRelease(
            AppConfigApi api, TokenErrorHandler tokenErrorHandler) {
        // The module's result is null-checked and a NullPointerException is thrown on null, so
        // every returned repository is non-null.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAppConfigRepository$app_clientRelease(
                api, tokenErrorHandler));
    }
}
