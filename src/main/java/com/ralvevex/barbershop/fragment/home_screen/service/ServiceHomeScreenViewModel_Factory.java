/*
 * Builds ServiceHomeScreenViewModel instances for Dagger from one BookingRepository provider. Each
 * get() resolves the repository and passes it to the constructor, and the static methods let
 * callers create the factory or the view model directly.
 */
package com.ralvevex.barbershop.fragment.home_screen.service;

import com.ralvevex.barbershop.component.network.repository.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceHomeScreenViewModel_Factory implements Factory<ServiceHomeScreenViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  public ServiceHomeScreenViewModel_Factory(
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public ServiceHomeScreenViewModel get() {
    // Returns a new view model on each call. Whether the repository is shared across calls is
    // decided by the provider's scope.
    return newInstance(bookingRepositoryProvider.get());
  }

  public static ServiceHomeScreenViewModel_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new ServiceHomeScreenViewModel_Factory(bookingRepositoryProvider);
  }

  // Skips the provider, for callers that already hold a repository.
  public static ServiceHomeScreenViewModel newInstance(BookingRepository bookingRepository) {
    return new ServiceHomeScreenViewModel(bookingRepository);
  }
}
