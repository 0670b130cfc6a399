/*
 * Makes BookingServicesViewModel known to Hilt through two Dagger modules that use the same
 * class-name string. BindsModule enters the view model into a string-keyed map of ViewModel
 * bindings. KeyModule contributes that string to a set.
 */
package com.ralvevex.barbershop.fragment.bookingV2.services;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingServicesViewModel_HiltModules {
  private BookingServicesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel")
    public abstract ViewModel binds(BookingServicesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.bookingV2.services.BookingServicesViewModel";
    }
  }
}
