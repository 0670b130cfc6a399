/*
 * Registers FilterBottomSheetViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterBottomSheetViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private FilterBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel")
    public abstract ViewModel binds(FilterBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.feedV2.filters.FilterBottomSheetViewModel";
    }
  }
}
