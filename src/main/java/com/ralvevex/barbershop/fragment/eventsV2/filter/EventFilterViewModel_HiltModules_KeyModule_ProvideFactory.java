/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create() hands out one shared instance
 * kept in a nested holder class, and get() delegates to provide(), which rejects a null result
 * from the module before returning the class-name key.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
