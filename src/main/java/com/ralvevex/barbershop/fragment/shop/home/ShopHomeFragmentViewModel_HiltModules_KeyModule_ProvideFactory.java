/*
 * Dagger factory for KeyModule's string contribution. get and provide both return the module's
 * fixed class name after a non-null check. The factory is stateless, so create always returns a
 * single instance, which the holder class builds on first use.
 */
package com.ralvevex.barbershop.fragment.shop.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopHomeFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopHomeFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
