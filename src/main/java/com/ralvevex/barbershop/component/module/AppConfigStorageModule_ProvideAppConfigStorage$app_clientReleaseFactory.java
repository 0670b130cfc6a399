/*
 * Dagger factory that supplies AppConfigStorage. It resolves SharedPreferences, Gson and
 * CurrenciesManager from the three providers it was built with and hands them to the
 * AppConfigStorageModule singleton. create() and the constructor are interchangeable ways to build
 * it. The static provide method lets callers skip the providers when they already hold the
 * dependencies.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.model.tool.CurrenciesManager;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigStorageModule_ProvideAppConfigStorage$app_clientReleaseFactory implements Factory<AppConfigStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CurrenciesManager> currenciesManagerProvider;

  public AppConfigStorageModule_ProvideAppConfigStorage$app_clientReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<CurrenciesManager> currenciesManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.currenciesManagerProvider = currenciesManagerProvider;
  }

  @Override
  public AppConfigStorage get() {
    // Each get() call queries every provider again and returns whatever the module builds from
    // those values; this class holds no storage instance.
    return provideAppConfigStorage$app_clientRelease(sharedPreferencesProvider.get(), gsonProvider.get(), currenciesManagerProvider.get());
  }

  public static AppConfigStorageModule_ProvideAppConfigStorage$app_clientReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<CurrenciesManager> currenciesManagerProvider) {
    return new AppConfigStorageModule_ProvideAppConfigStorage$app_clientReleaseFactory(sharedPreferencesProvider, gsonProvider, currenciesManagerProvider);
  }

  public static AppConfigStorage provideAppConfigStorage$app_clientRelease(
      SharedPreferences sharedPreferences, Gson gson, CurrenciesManager currenciesManager) {
    // A null return from the module is rejected here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(AppConfigStorageModule.INSTANCE.provideAppConfigStorage$app_clientRelease(sharedPreferences, gson, currenciesManager));
  }
}
