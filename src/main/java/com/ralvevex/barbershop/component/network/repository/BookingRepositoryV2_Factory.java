/*
 * Builds BookingRepositoryV2 instances for Dagger. The factory keeps two providers, and each get()
 * pulls a BookingApiV2 and an AppIdStorage from them and passes both to newInstance, which calls
 * the constructor.
 */
package com.ralvevex.barbershop.component.network.repository;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.network.api.BookingApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRepositoryV2_Factory implements Factory<BookingRepositoryV2> {
  private final Provider<BookingApiV2> bookingApiProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  public BookingRepositoryV2_Factory(Provider<BookingApiV2> bookingApiProvider,
      Provider<AppIdStorage> appIdStorageProvider) {
    this.bookingApiProvider = bookingApiProvider;
    this.appIdStorageProvider = appIdStorageProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new repository. The two providers are asked in
   * argument order.
   */
  @Override
  public BookingRepositoryV2 get() {
    return newInstance(bookingApiProvider.get(), appIdStorageProvider.get());
  }

  public static BookingRepositoryV2_Factory create(Provider<BookingApiV2> bookingApiProvider,
      Provider<AppIdStorage> appIdStorageProvider) {
    return new BookingRepositoryV2_Factory(bookingApiProvider, appIdStorageProvider);
  }

  /**
   * Static path that builds a repository from instances already in hand, without going through the
   * providers.
   */
  public static BookingRepositoryV2 newInstance(BookingApiV2 bookingApi,
      AppIdStorage appIdStorage) {
    return new BookingRepositoryV2(bookingApi, appIdStorage);
  }
}
