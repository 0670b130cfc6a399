/*
 * Exposes the BookingCalendarViewModel key string from KeyModule as a Factory. create() returns
 * one shared instance kept in InstanceHolder, and provide() passes the result through
 * Preconditions so a null value fails instead of being returned.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
