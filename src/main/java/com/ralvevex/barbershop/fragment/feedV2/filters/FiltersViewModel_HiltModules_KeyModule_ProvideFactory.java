/*
 * Exposes FiltersViewModel's key string as a Dagger Factory. get and provide both return
 * KeyModule.provide's value after checkNotNullFromProvides rejects null.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FiltersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance, built the first time create is called.
   */
  private static final class InstanceHolder {
    private static final FiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
