/*
 * Registers EventFilterViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventFilterViewModel_HiltModules {
  private EventFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is identical to the one KeyModule.provide returns, so both bindings name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel")
    public abstract ViewModel binds(EventFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.eventsV2.filter.EventFilterViewModel";
    }
  }
}
