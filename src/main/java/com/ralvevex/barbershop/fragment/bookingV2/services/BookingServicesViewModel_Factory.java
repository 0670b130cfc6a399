/*
 * Creates BookingServicesViewModel objects for Dagger. get() pulls a BookingRepositoryV2 from the
 * stored provider and hands it to newInstance, which calls the constructor. create() builds a new
 * factory around a provider.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingServicesViewModel_Factory implements Factory<BookingServicesViewModel> {
  private final Provider<BookingRepositoryV2> repositoryProvider;

  public BookingServicesViewModel_Factory(Provider<BookingRepositoryV2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookingServicesViewModel get() {
    // Each get() call makes a new provider lookup and builds a new view model. Sharing of the
    // repository follows that repository's own binding scope.
    return newInstance(repositoryProvider.get());
  }

  public static BookingServicesViewModel_Factory create(
      Provider<BookingRepositoryV2> repositoryProvider) {
    return new BookingServicesViewModel_Factory(repositoryProvider);
  }

  public static BookingServicesViewModel newInstance(BookingRepositoryV2 repository) {
    return new BookingServicesViewModel(repository);
  }
}
