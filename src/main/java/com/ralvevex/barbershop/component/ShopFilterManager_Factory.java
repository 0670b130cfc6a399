/*
 * Dagger factory that builds a new ShopFilterManager from a SharedPreferences instance each time
 * get() is called.
 */
package com.ralvevex.barbershop.component;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFilterManager_Factory implements Factory<ShopFilterManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public ShopFilterManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShopFilterManager get() {
    // Pulls the preferences from its provider on every call, so this class caches no manager.
    return newInstance(prefsProvider.get());
  }

  public static ShopFilterManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new ShopFilterManager_Factory(prefsProvider);
  }

  public static ShopFilterManager newInstance(SharedPreferences prefs) {
    return new ShopFilterManager(prefs);
  }
}
