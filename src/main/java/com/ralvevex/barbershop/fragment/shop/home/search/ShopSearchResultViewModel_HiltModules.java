/*
 * Two Dagger modules register ShopSearchResultViewModel with Hilt. BindsModule adds the view model
 * to a string-keyed map of ViewModel bindings, and KeyModule adds a string to a set of keys; the
 * map key and the set entry are the same fully qualified class name.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopSearchResultViewModel_HiltModules {
  // Private constructor, since the outer class only groups the two modules.
  private ShopSearchResultViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel")
    public abstract ViewModel binds(ShopSearchResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shop.home.search.ShopSearchResultViewModel";
    }
  }
}
