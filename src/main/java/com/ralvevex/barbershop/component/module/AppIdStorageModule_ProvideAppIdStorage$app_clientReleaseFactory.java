/*
 * Dagger factory that supplies AppIdStorage from a Context and SharedPreferences. It delegates
 * construction to the AppIdStorageModule singleton and rejects a null result.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvevex.barbershop.AppIdStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppIdStorageModule_ProvideAppIdStorage$app_clientReleaseFactory implements Factory<AppIdStorage> {
  /**
   * The factory passes on whatever Context this provider yields and does not check what kind of
   * context it is.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppIdStorageModule_ProvideAppIdStorage$app_clientReleaseFactory(
      Provider<Context> appContextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppIdStorage get() {
    // Both providers are queried on every call, the context first and then the preferences, and
    // nothing is kept between calls.
    return provideAppIdStorage$app_clientRelease(appContextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppIdStorageModule_ProvideAppIdStorage$app_clientReleaseFactory create(
      Provider<Context> appContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppIdStorageModule_ProvideAppIdStorage$app_clientReleaseFactory(appContextProvider, sharedPreferencesProvider);
  }

  public static AppIdStorage provideAppIdStorage$app_clientRelease(Context appContext,
      SharedPreferences sharedPreferences) {
    // Preconditions turns a null from the module into an immediate NullPointerException, so
    // callers of either get() or this static method never see null.
    return Preconditions.checkNotNullFromProvides(AppIdStorageModule.INSTANCE.provideAppIdStorage$app_clientRelease(appContext, sharedPreferences));
  }
}
