/*
 * Wires ChatRepository into the Dagger graph. The factory holds providers for a ChatApi and a
 * TokenErrorHandler, resolves them only when get() is called, and hands them to
 * RepositoryModule.INSTANCE through the static provide method. That method can also be called
 * directly with ready objects.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.ChatApi;
import com.ralvevex.barbershop.component.network.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesChatRepository$app_clientReleaseFactory
        implements Factory<ChatRepository> {
    private final Provider<ChatApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    public RepositoryModule_ProvidesChatRepository$app_clientReleaseFactory(
            Provider<ChatApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
    }

    @Override
    public ChatRepository get() {
        // Arguments are evaluated left to right, so the API is fetched before the handler. Each
        // call repeats both lookups because the factory caches nothing.
        return providesChatRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get());
    }

    public static RepositoryModule_ProvidesChatRepository$app_clientReleaseFactory create(
            Provider<ChatApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider) {
        return new RepositoryModule_ProvidesChatRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider);
    }

    public static ChatRepository providesChatRepository$app_clientRelease(ChatApi api,
            TokenErrorHandler tokenErrorHandler) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at this
        // point.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesChatRepository$app_clientRelease(
                api, tokenErrorHandler));
    }

}
