/*
 * Exposes KeyModule.provide() as a Dagger Factory of String for the booking view model's key. The
 * factory keeps no state, so one shared instance is handed out by create().
 */
package com.ralvevex.barbershop.fragment.home_screen.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the instance until this first call, and class
    // initialization ensures it is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides value may not be null.
    return Preconditions.checkNotNullFromProvides(BookingHomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
