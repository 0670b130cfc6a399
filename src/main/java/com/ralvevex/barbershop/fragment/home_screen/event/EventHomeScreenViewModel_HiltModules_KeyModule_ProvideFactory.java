/*
 * Exposes KeyModule.provide() as a Dagger Factory of String for the event view model's key. The
 * factory keeps no state, so create() returns one shared instance.
 */
package com.ralvevex.barbershop.fragment.home_screen.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the instance until this first call, and class
    // initialization ensures it is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, since a @Provides value may not be null.
    return Preconditions.checkNotNullFromProvides(EventHomeScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventHomeScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
