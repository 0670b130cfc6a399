/*
 * Registers EventsCalendarViewModel with Hilt through two modules that share one class-name
 * string. BindsModule binds the view model into a map of ViewModel instances under that key.
 * KeyModule adds the key to a set of strings.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventsCalendarViewModel_HiltModules {
  private EventsCalendarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel")
    public abstract ViewModel binds(EventsCalendarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.eventsV2.calendar.EventsCalendarViewModel";
    }
  }
}
