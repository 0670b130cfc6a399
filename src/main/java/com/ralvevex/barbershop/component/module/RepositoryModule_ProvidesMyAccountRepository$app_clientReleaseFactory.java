/*
 * Produces MyAccountRepository instances for Dagger from a MyAccountApi and a TokenErrorHandler.
 * The factory stores providers for both and resolves them only when get() runs. It then passes
 * them to the static provide method, which calls RepositoryModule.INSTANCE and rejects a null
 * result. The static method can also build the repository directly from objects already in hand.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.MyAccountApi;
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesMyAccountRepository$app_clientReleaseFactory
        implements Factory<MyAccountRepository> {
    private final Provider<MyAccountApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesMyAccountRepository$app_clientReleaseFactory(
            Provider<MyAccountApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public MyAccountRepository get() {
        // The API provider is called before the handler provider because Java evaluates arguments
        // left to right. Both lookups and the module call repeat on every invocation.
        return providesMyAccountRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesMyAccountRepository$app_clientReleaseFactory create(
            Provider<MyAccountApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        return new RepositoryModule_ProvidesMyAccountRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider);
    }

    public static MyAccountRepository providesMyAccountRepository$app_clientRelease(MyAccountApi api,
            TokenErrorHandler tokenErrorHandler) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // account code always receives a repository object.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesMyAccountRepository$app_clientRelease(
                api, tokenErrorHandler));
    }
}
