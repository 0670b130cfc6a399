/*
 * Registers BookingCalendarViewModel through two modules. BindsModule puts it into a map of
 * ViewModel under its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two strings must match for the map key and the set entry to line up.
 */
package com.ralvevex.barbershop.fragment.bookingV2.calendar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingCalendarViewModel_HiltModules {
  /**
   * Private and empty; only the nested modules are used.
   */
  private BookingCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel")
    public abstract ViewModel binds(BookingCalendarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.bookingV2.calendar.BookingCalendarViewModel";
    }
  }
}
