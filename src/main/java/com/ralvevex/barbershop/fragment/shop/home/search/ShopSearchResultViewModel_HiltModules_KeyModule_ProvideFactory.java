/*
 * Dagger factory for KeyModule's string: get() and the static provide() both return
 * KeyModule.provide() after a not-null check, which fails if the module hands back null, and
 * create() returns one shared instance.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopSearchResultViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class defers building the shared instance until create() first reads it.
  private static final class InstanceHolder {
    private static final ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
