/*
 * Dagger factory that supplies LoginPopupConfig. It passes SharedPreferences from its provider to
 * the LoginPopupConfigModule singleton's method provideSharePopupConfig$app_clientRelease.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.stat.LoginPopupConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory implements Factory<LoginPopupConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginPopupConfig get() {
    // The preferences are resolved on every call; the factory itself stores only the provider.
    return provideSharePopupConfig$app_clientRelease(sharedPreferencesProvider.get());
  }

  /**
   * create() and the public constructor produce equivalent factories that hold the same provider.
   */
  public static LoginPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory(sharedPreferencesProvider);
  }

  public static LoginPopupConfig provideSharePopupConfig$app_clientRelease(
      SharedPreferences sharedPreferences) {
    // A null config from the module raises a NullPointerException here, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(LoginPopupConfigModule.INSTANCE.provideSharePopupConfig$app_clientRelease(sharedPreferences));
  }
}
