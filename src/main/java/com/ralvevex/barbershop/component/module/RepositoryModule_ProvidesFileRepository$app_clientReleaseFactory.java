/*
 * Creates FileRepository objects for Dagger by resolving a FileApi and a TokenErrorHandler from
 * their providers and delegating to RepositoryModule.INSTANCE. Resolution is lazy: nothing is
 * fetched until get() is called. Each call goes through the static provide method, which also
 * enforces a non-null result.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.FileApi;
import com.ralvevex.barbershop.component.network.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFileRepository$app_clientReleaseFactory
        implements Factory<FileRepository> {
    private final Provider<FileApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesFileRepository$app_clientReleaseFactory(
            Provider<FileApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public FileRepository get() {
        // Every call repeats both provider lookups and the module call, API first, since no
        // instance is kept here.
        return providesFileRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesFileRepository$app_clientReleaseFactory create(
            Provider<FileApi> apiProvider, Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        return new RepositoryModule_ProvidesFileRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider);
    }

    public static FileRepository providesFileRepository$app_clientRelease(FileApi api,
            TokenErrorHandler tokenErrorHandler) {
        // checkNotNullFromProvides converts a null from the module into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesFileRepository$app_clientRelease(
                api, tokenErrorHandler));
    }

}
