/*
 * Registers FeaturedViewModel for Hilt through two Dagger modules. BindsModule binds the view
 * model into the ViewModel map under its fully qualified class name. KeyModule contributes that
 * same string to a set of keys.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeaturedViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only holds the two nested modules.
   */
  private FeaturedViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel")
    public abstract ViewModel binds(FeaturedViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shop.home.featured.FeaturedViewModel";
    }
  }
}
