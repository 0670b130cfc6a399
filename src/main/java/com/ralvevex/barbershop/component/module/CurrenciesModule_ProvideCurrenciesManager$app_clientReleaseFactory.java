/*
 * Dagger factory that supplies CurrenciesManager. It reads SharedPreferences from its single
 * provider and calls the CurrenciesModule singleton's provide method.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.model.tool.CurrenciesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrenciesModule_ProvideCurrenciesManager$app_clientReleaseFactory implements Factory<CurrenciesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CurrenciesModule_ProvideCurrenciesManager$app_clientReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CurrenciesManager get() {
    // Each call resolves the preferences afresh and asks the module for a manager; whether that
    // manager is a new object is decided by the module, not here.
    return provideCurrenciesManager$app_clientRelease(sharedPreferencesProvider.get());
  }

  public static CurrenciesModule_ProvideCurrenciesManager$app_clientReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CurrenciesModule_ProvideCurrenciesManager$app_clientReleaseFactory(sharedPreferencesProvider);
  }

  public static CurrenciesManager provideCurrenciesManager$app_clientRelease(
      SharedPreferences sharedPreferences) {
    // A null from the module throws at this point instead of being injected.
    return Preconditions.checkNotNullFromProvides(CurrenciesModule.INSTANCE.provideCurrenciesManager$app_clientRelease(sharedPreferences));
  }
}
