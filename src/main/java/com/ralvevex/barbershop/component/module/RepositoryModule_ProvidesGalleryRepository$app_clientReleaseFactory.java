/*
 * Supplies GalleryRepository to the Dagger graph. Unlike the two-dependency repository factories,
 * it resolves three dependencies: a GalleryApi, a TokenErrorHandler and Android SharedPreferences.
 * All three are fetched from stored providers inside get() and passed in that fixed order to
 * RepositoryModule.INSTANCE through the static provide method. The constructor and create() only
 * record the providers, so no preferences are opened and no API object is built until a repository
 * is requested.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.GalleryApi;
import com.ralvevex.barbershop.component.network.repository.GalleryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesGalleryRepository$app_clientReleaseFactory
        implements Factory<GalleryRepository> {
    private final Provider<GalleryApi> apiProvider;

    private final Provider<TokenErrorHandler> tokenErrorHandlerProvider;

    /**
     * The preferences provider is resolved on each get() call like the other two, so the
     * repository receives whatever SharedPreferences the graph supplies at that moment.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public RepositoryModule_ProvidesGalleryRepository$app_clientReleaseFactory(
            Provider<GalleryApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.apiProvider = apiProvider;
        this.tokenErrorHandlerProvider = tokenErrorHandlerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public GalleryRepository get() {
        // Providers are consulted left to right: API, handler, then preferences. If an earlier one
        // throws, the later ones are not called. No result is cached.
        return providesGalleryRepository$app_clientRelease(apiProvider.get(),
                tokenErrorHandlerProvider.get(), sharedPreferencesProvider.get());
    }

    public static RepositoryModule_ProvidesGalleryRepository$app_clientReleaseFactory create(
            Provider<GalleryApi> apiProvider,
            Provider<TokenErrorHandler> tokenErrorHandlerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RepositoryModule_ProvidesGalleryRepository$app_clientReleaseFactory(apiProvider,
                tokenErrorHandlerProvider, sharedPreferencesProvider);
    }

    public static GalleryRepository providesGalleryRepository$app_clientRelease(GalleryApi api,
            TokenErrorHandler tokenErrorHandler, SharedPreferences sharedPreferences) {
        // A null repository from the module triggers a NullPointerException here rather than being
        // returned.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesGalleryRepository$app_clientRelease(
                api, tokenErrorHandler, sharedPreferences));
    }

}
