/*
 * Wires ShopRepository into the Dagger graph. A ShopApi and a TokenErrorHandler are pulled from
 * stored providers on each get() call and handed to RepositoryModule.INSTANCE through the static
 * provide method. Building the factory with create() or the constructor resolves nothing.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.ShopApi;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesShopRepository$app_clientReleaseFactory
        implements Factory<ShopRepository> {
    private final Provider<ShopApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesShopRepository$app_clientReleaseFactory(
            Provider<ShopApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public ShopRepository get() {
        // Nothing is cached: each call fetches the API first, then the handler, and asks the
        // module for a repository again.
        return providesShopRepository$app_clientRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesShopRepository$app_clientReleaseFactory create(
            Provider<ShopApi> shopApiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        // The shopApiProvider argument is stored as apiProvider; create is a plain pass-through to
        // the constructor.
        return new RepositoryModule_ProvidesShopRepository$app_clientReleaseFactory(shopApiProvider,
                tokenErrorHandlerProvider);
    }

    public static ShopRepository providesShopRepository$app_clientRelease(ShopApi shopApi,
            TokenErrorHandler tokenErrorHandler) {
        // A null from the module becomes a NullPointerException here instead of a null return.
        return Preconditions.checkNotNullFromProvides(
                RepositoryModule.INSTANCE.providesShopRepository$app_clientRelease(shopApi, tokenErrorHandler));
    }
}
