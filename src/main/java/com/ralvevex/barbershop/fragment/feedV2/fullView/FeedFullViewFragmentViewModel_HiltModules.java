/*
 * Registers FeedFullViewFragmentViewModel with Hilt. BindsModule places the view model in a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedFullViewFragmentViewModel_HiltModules {
  private FeedFullViewFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel")
    public abstract ViewModel binds(FeedFullViewFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.feedV2.fullView.FeedFullViewFragmentViewModel";
    }
  }
}
