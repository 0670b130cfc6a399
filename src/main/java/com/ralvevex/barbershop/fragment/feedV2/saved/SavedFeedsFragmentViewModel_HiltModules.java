/*
 * Registers SavedFeedsFragmentViewModel with Hilt in two halves. BindsModule puts the instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a string set. Both strings must match for a lookup by key to succeed.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SavedFeedsFragmentViewModel_HiltModules {
  private SavedFeedsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("ClassNameShadowing")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Changing this key without changing KeyModule's string would break lookup of this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel")
    public abstract ViewModel binds(SavedFeedsFragmentViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings("ClassNameShadowing")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.feedV2.saved.SavedFeedsFragmentViewModel";
    }
  }
}
