/*
 * Exposes EventCheckOutViewModel to Hilt through two modules that use the same class-name string.
 * BindsModule maps that string to the view model in a multibound ViewModel map. KeyModule
 * contributes the string to a set of keys.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventCheckOutViewModel_HiltModules {
  private EventCheckOutViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel")
    public abstract ViewModel binds(EventCheckOutViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.eventsV2.checkOut.EventCheckOutViewModel";
    }
  }
}
