/*
 * Builds BookingCalendarViewModel objects from three providers: the booking repository, the app
 * config storage and the places GeoDataClient. Each get() asks every provider for a value at call
 * time and hands them to newInstance, which calls the constructor. create() only wraps the
 * providers. Whether repeated get() calls share dependencies depends on the providers passed in.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;
import com.google.android.libraries.places.compat.GeoDataClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingCalendarViewModel_Factory implements Factory<BookingCalendarViewModel> {
  /**
   * Held as providers, not values, so dependencies are resolved on each get() rather than when the
   * factory is built.
   */
  private final Provider<BookingRepositoryV2> bookingRepositoryProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<GeoDataClient> placesClientProvider;

  public BookingCalendarViewModel_Factory(Provider<BookingRepositoryV2> bookingRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GeoDataClient> placesClientProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public BookingCalendarViewModel get() {
    // Arguments must follow the constructor order: repository, config storage, places client.
    return newInstance(bookingRepositoryProvider.get(), appConfigStorageProvider.get(), placesClientProvider.get());
  }

  public static BookingCalendarViewModel_Factory create(
      Provider<BookingRepositoryV2> bookingRepositoryProvider,
      Provider<AppConfigStorage> appConfigStorageProvider,
      Provider<GeoDataClient> placesClientProvider) {
    return new BookingCalendarViewModel_Factory(bookingRepositoryProvider, appConfigStorageProvider, placesClientProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without a
   * factory.
   */
  public static BookingCalendarViewModel newInstance(BookingRepositoryV2 bookingRepository,
      AppConfigStorage appConfigStorage, GeoDataClient placesClient) {
    return new BookingCalendarViewModel(bookingRepository, appConfigStorage, placesClient);
  }
}
