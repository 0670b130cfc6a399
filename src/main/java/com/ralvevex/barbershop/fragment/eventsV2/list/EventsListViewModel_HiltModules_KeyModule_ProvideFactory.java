/*
 * Wraps KeyModule.provide as a Dagger Factory of String. One shared instance lives in the nested
 * holder class and is returned by create(). get() calls provide(), which fails on a null key from
 * the module and otherwise passes it through.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EventsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
