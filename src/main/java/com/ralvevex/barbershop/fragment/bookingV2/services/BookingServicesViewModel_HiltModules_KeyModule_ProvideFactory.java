/*
 * Provides KeyModule's BookingServicesViewModel key as a Dagger Factory of String. Both get() and
 * provide() pass it through checkNotNullFromProvides, which throws if the module returns null.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingServicesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder idiom: INSTANCE is constructed when create() first touches this class, and the
   * same object is returned from then on.
   */
  private static final class InstanceHolder {
    private static final BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
