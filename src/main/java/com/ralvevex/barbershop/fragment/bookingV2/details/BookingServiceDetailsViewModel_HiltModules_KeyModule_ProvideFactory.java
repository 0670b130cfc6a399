/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get() and the static provide() return
 * it only after checkNotNullFromProvides rejects a null result.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingServiceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, so one shared factory is built
   * lazily and then reused by every later call.
   */
  private static final class InstanceHolder {
    private static final BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingServiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
