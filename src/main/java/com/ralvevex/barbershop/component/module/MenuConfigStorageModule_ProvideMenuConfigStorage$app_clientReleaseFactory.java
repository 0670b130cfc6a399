/*
 * Dagger factory that supplies MenuConfigStorage built from SharedPreferences and Gson. Both are
 * resolved from providers and passed to the MenuConfigStorageModule singleton.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuConfigStorageModule_ProvideMenuConfigStorage$app_clientReleaseFactory implements Factory<MenuConfigStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public MenuConfigStorageModule_ProvideMenuConfigStorage$app_clientReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MenuConfigStorage get() {
    // The providers are resolved on each call in parameter order, preferences before Gson, and no
    // result is kept between calls.
    return provideMenuConfigStorage$app_clientRelease(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Static creation path equivalent to the public constructor; both only store the two providers.
   */
  public static MenuConfigStorageModule_ProvideMenuConfigStorage$app_clientReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new MenuConfigStorageModule_ProvideMenuConfigStorage$app_clientReleaseFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static MenuConfigStorage provideMenuConfigStorage$app_clientRelease(
      SharedPreferences sharedPreferences, Gson gson) {
    // Fails with a NullPointerException if the module's method returns null, which keeps null out
    // of injected fields.
    return Preconditions.checkNotNullFromProvides(MenuConfigStorageModule.INSTANCE.provideMenuConfigStorage$app_clientRelease(sharedPreferences, gson));
  }
}
