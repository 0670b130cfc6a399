/*
 * Provides EventRepository instances by taking an EventApi and a TokenErrorHandler from Dagger
 * providers and delegating construction to RepositoryModule.INSTANCE. The constructor only stores
 * the providers. get() resolves them on demand, so creating the factory never builds a repository.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.EventApi;
import com.ralvevex.barbershop.component.network.repository.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesEventRepository$app_clientReleaseFactory
        implements Factory<EventRepository> {
    private final Provider<EventApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesEventRepository$app_clientReleaseFactory(
            Provider<EventApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public EventRepository get() {
        // The API provider is asked first, then the handler provider. A new module call happens on
        // every invocation, with no result kept here.
        return providesEventRepository$app_clientRelease(apiProvider.get(), tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesEventRepository$app_clientReleaseFactory create(
            Provider<EventApi> eventApiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        // The eventApiProvider parameter becomes the apiProvider field; create adds nothing beyond
        // the constructor.
        return new RepositoryModule_ProvidesEventRepository$app_clientReleaseFactory(eventApiProvider,
                tokenErrorHandlerProvider);
    }

    public static EventRepository providesEventRepository$app_clientRelease(EventApi eventApi,
            TokenErrorHandler tokenErrorHandler) {
        // A null from the module is rejected with a NullPointerException, so the return value is
        // never null.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesEventRepository$app_clientRelease(
                eventApi, tokenErrorHandler));
    }
}
