/*
 * Builds AddonRepository instances for Dagger from an AddonApi and a TokenErrorHandler, each
 * fetched from its own provider and handed to the shared RepositoryModule instance. Storing
 * providers rather than values defers resolving the dependencies until get() runs. The static
 * method is the single place where the module is called.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.AddonApi;
import com.ralvevex.barbershop.component.network.repository.AddonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAddonRepository$app_clientReleaseFactory
        implements Factory<AddonRepository> {
    private final Provider<AddonApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesAddonRepository$app_clientReleaseFactory(
            Provider<AddonApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public AddonRepository get() {
        // Each call fetches a fresh pair from the providers and builds through the module; this
        // class keeps no repository of its own. If the API provider throws, the handler provider
        // is never asked.
        return providesAddonRepository$app_clientRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesAddonRepository$app_clientReleaseFactory create(
            Provider<AddonApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        return new RepositoryModule_ProvidesAddonRepository$app_clientReleaseFactory(apiProvider, tokenErrorHandlerProvider);
    }

    public static AddonRepository providesAddonRepository$app_clientRelease(
            AddonApi api, TokenErrorHandler tokenErrorHandler) {
        // A null result from the module fails here with a NullPointerException instead of
        // spreading into the graph.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAddonRepository$app_clientRelease(api,
                tokenErrorHandler));
    }
}
