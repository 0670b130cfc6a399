/*
 * Registers SingleEventViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleEventViewModel_HiltModules {
  private SingleEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches the string from KeyModule.provide character for character, so both
     * bindings name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel")
    public abstract ViewModel binds(SingleEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SingleEventViewModel";
    }
  }
}
