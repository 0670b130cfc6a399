/*
 * Registers FiltersViewModel with Hilt. BindsModule binds the view model into a ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FiltersViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * modules.
   */
  private FiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel")
    public abstract ViewModel binds(FiltersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.feedV2.filters.FiltersViewModel";
    }
  }
}
