/*
 * Builds BookingServiceDetailsViewModel objects for Dagger. get() asks the stored provider for a
 * BookingRepositoryV2 and passes it to newInstance, which calls the view model constructor.
 * create() wraps a provider in a new factory instance.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details;

import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingServiceDetailsViewModel_Factory implements Factory<BookingServiceDetailsViewModel> {
  private final Provider<BookingRepositoryV2> bookingRepositoryV2Provider;

  public BookingServiceDetailsViewModel_Factory(
      Provider<BookingRepositoryV2> bookingRepositoryV2Provider) {
    this.bookingRepositoryV2Provider = bookingRepositoryV2Provider;
  }

  @Override
  public BookingServiceDetailsViewModel get() {
    // The provider is queried again on every call, so whether view models share one repository
    // depends on how BookingRepositoryV2 is scoped.
    return newInstance(bookingRepositoryV2Provider.get());
  }

  public static BookingServiceDetailsViewModel_Factory create(
      Provider<BookingRepositoryV2> bookingRepositoryV2Provider) {
    return new BookingServiceDetailsViewModel_Factory(bookingRepositoryV2Provider);
  }

  public static BookingServiceDetailsViewModel newInstance(BookingRepositoryV2 bookingRepositoryV2) {
    return new BookingServiceDetailsViewModel(bookingRepositoryV2);
  }
}
