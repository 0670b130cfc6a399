/*
 * Dagger factory that supplies KeyModule's class-name string to the string set. provide checks
 * that the module's result is non-null. The factory holds no state, so create returns one shared
 * instance, which is built when the holder class first loads.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
