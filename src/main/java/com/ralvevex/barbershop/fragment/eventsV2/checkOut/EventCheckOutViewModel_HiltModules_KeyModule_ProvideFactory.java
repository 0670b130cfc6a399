/*
 * Serves KeyModule's EventCheckOutViewModel key string as a Dagger Factory. Both get() and the
 * static provide() return it only after checkNotNullFromProvides confirms it is not null.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventCheckOutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class first loads during create(), giving one lazily
   * built factory that every caller shares.
   */
  private static final class InstanceHolder {
    private static final EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventCheckOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
