/*
 * Makes ShopHomeFragmentViewModel available to Hilt through two Dagger modules. BindsModule puts
 * it into the ViewModel map under its fully qualified class name. KeyModule adds the same name to
 * a set of strings, so both modules share one key.
 */
package com.ralvevex.barbershop.fragment.shop.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopHomeFragmentViewModel_HiltModules {
  private ShopHomeFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * This module is abstract and has a private constructor, because Dagger reads only its binding
     * declaration.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel")
    public abstract ViewModel binds(ShopHomeFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralvevex.barbershop.fragment.shop.home.ShopHomeFragmentViewModel";
    }
  }
}
