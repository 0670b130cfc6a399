/*
 * Registers HomeScreenViewPagerViewModel under a string key through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by the class's full name, and KeyModule
 * adds that same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.home_screen.viewpager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeScreenViewPagerViewModel_HiltModules {
  private HomeScreenViewPagerViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide exactly, or the map entry and the key
     * set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerViewModel")
    public abstract ViewModel binds(HomeScreenViewPagerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.home_screen.viewpager.HomeScreenViewPagerViewModel";
    }
  }
}
