/*
 * Registers ShopFiltersViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings under its fully qualified class
 * name. KeyModule adds that same name to a set of strings.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopFiltersViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the nested modules and is never
   * instantiated.
   */
  private ShopFiltersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel")
    public abstract ViewModel binds(ShopFiltersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shop.filter.ShopFiltersViewModel";
    }
  }
}
