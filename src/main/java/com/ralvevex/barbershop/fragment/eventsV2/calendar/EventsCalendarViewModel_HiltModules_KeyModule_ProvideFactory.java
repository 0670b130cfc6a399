/*
 * Wraps KeyModule's EventsCalendarViewModel key string in a Dagger Factory. get() delegates to
 * provide(), which checks the module result for null through checkNotNullFromProvides.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventsCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class delays its construction until create() first runs, and
   * one object then serves all callers.
   */
  private static final class InstanceHolder {
    private static final EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
