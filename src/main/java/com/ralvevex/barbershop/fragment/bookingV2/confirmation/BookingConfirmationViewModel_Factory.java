/*
 * Builds BookingConfirmationViewModel objects from a booking repository provider and an account
 * manager provider. Each get() reads both providers at call time and passes the values, in
 * constructor order, to newInstance. create() only wraps the providers in a new factory.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.network.repository.BookingRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  /**
   * Kept as providers so each get() resolves its dependencies when called.
   */
  private final Provider<BookingRepositoryV2> repositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public BookingConfirmationViewModel_Factory(Provider<BookingRepositoryV2> repositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public BookingConfirmationViewModel get() {
    return newInstance(repositoryProvider.get(), accountManagerProvider.get());
  }

  public static BookingConfirmationViewModel_Factory create(
      Provider<BookingRepositoryV2> repositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new BookingConfirmationViewModel_Factory(repositoryProvider, accountManagerProvider);
  }

  /**
   * Static, so callers holding both dependencies can build the view model directly.
   */
  public static BookingConfirmationViewModel newInstance(BookingRepositoryV2 repository,
      AccountManager accountManager) {
    return new BookingConfirmationViewModel(repository, accountManager);
  }
}
