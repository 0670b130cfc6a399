/*
 * Supplies BookingRepositoryV2 instances to Dagger by resolving a BookingApiV2 and an AppIdStorage
 * from their providers and passing both to RepositoryModule.INSTANCE. get() and create() serve the
 * object graph. The static provide method lets a caller that already holds both objects build the
 * repository without going through providers.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.network.api.BookingApiV2;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBookingRepositoryV2$app_clientReleaseFactory
        implements Factory<BookingRepositoryV2> {
    private final Provider<BookingApiV2> apiProvider;

    private final Provider<AppIdStorage> appIdStorageProvider;

    public RepositoryModule_ProvideBookingRepositoryV2$app_clientReleaseFactory(
            Provider<BookingApiV2> apiProvider, Provider<AppIdStorage> appIdStorageProvider) {
        this.apiProvider = apiProvider;
        this.appIdStorageProvider = appIdStorageProvider;
    }

    @Override
    public BookingRepositoryV2 get() {
        // Java evaluates arguments left to right, so the API provider is asked first. Nothing is
        // cached here, so each call resolves both dependencies and invokes the module again.
        return provideBookingRepositoryV2$app_clientRelease(apiProvider.get(), appIdStorageProvider.get());
    }

    public static RepositoryModule_ProvideBookingRepositoryV2$app_clientReleaseFactory create(
            Provider<BookingApiV2> apiProvider, Provider<AppIdStorage> appIdStorageProvider) {
        return new RepositoryModule_ProvideBookingRepositoryV2$app_clientReleaseFactory(apiProvider,
                appIdStorageProvider);
    }

    public static BookingRepositoryV2 provideBookingRepositoryV2$app_clientRelease(
            BookingApiV2 api, AppIdStorage appIdStorage) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null repository never reaches the caller.
        return Preconditions.checkNotNullFromProvides(
                RepositoryModule.INSTANCE.provideBookingRepositoryV2$app_clientRelease(api, appIdStorage));
    }
}
