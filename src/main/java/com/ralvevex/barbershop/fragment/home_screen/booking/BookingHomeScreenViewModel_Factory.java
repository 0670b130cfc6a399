/*
 * Builds BookingHomeScreenViewModel instances for Dagger from a single BookingRepository provider.
 * Each get() resolves the repository and passes it to the constructor. The static methods let
 * callers create the factory or the view model directly.
 */
package com.ralvevex.barbershop.fragment.home_screen.booking;

import com.ralvevex.barbershop.component.network.repository.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingHomeScreenViewModel_Factory implements Factory<BookingHomeScreenViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public BookingHomeScreenViewModel_Factory(
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public BookingHomeScreenViewModel get() {
    // Returns a new view model on each call. Whether the repository is shared across calls is
    // decided by the provider's scope.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static BookingHomeScreenViewModel_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new BookingHomeScreenViewModel_Factory(bookingRepositoryProvider);
  }

  // Skips the provider, for callers that already hold a repository.
  public static BookingHomeScreenViewModel newInstance(BookingRepository bookingRepository) {
    return new BookingHomeScreenViewModel(bookingRepository);
  }
}
