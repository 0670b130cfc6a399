/*
 * Exposes the BookingConfirmationViewModel key string from KeyModule as a Factory. create() always
 * returns the one instance kept in InstanceHolder, and provide() checks the result through
 * Preconditions so a null value fails instead of being returned.
 */
package com.ralvevex.barbershop.fragment.bookingV2.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
