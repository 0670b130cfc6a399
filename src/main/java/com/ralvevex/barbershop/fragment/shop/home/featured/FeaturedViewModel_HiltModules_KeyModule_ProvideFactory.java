/*
 * Dagger factory that supplies KeyModule's class-name string to the string set. provide checks
 * that the module's result is non-null. The factory has no state, so create hands back one shared
 * instance from a holder class that is initialized when it is first used.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FeaturedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FeaturedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FeaturedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeaturedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
