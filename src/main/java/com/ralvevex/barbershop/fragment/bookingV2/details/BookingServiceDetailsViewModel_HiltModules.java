/*
 * Registers BookingServiceDetailsViewModel with Hilt through two Dagger modules that use the same
 * class-name string. BindsModule adds the view model to a map of ViewModel bindings under that
 * string. KeyModule adds the same string to a set of keys.
 */
package com.ralvevex.barbershop.fragment.bookingV2.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingServiceDetailsViewModel_HiltModules {
  private BookingServiceDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel")
    public abstract ViewModel binds(BookingServiceDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.bookingV2.details.BookingServiceDetailsViewModel";
    }
  }
}
