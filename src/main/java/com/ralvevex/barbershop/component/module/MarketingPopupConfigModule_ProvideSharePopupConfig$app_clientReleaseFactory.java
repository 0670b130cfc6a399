/*
 * Dagger factory that supplies MarketingPopupConfig. It takes SharedPreferences from its provider
 * and hands it to the MarketingPopupConfigModule singleton's method
 * provideSharePopupConfig$app_clientRelease.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.stat.MarketingPopupConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory implements Factory<MarketingPopupConfig> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MarketingPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MarketingPopupConfig get() {
    // Every call fetches the preferences again and asks the module for a config; nothing is cached
    // in this class.
    return provideSharePopupConfig$app_clientRelease(sharedPreferencesProvider.get());
  }

  public static MarketingPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MarketingPopupConfigModule_ProvideSharePopupConfig$app_clientReleaseFactory(sharedPreferencesProvider);
  }

  /**
   * Callers that already hold a SharedPreferences can use this static method directly and still
   * get the null check.
   */
  public static MarketingPopupConfig provideSharePopupConfig$app_clientRelease(
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(MarketingPopupConfigModule.INSTANCE.provideSharePopupConfig$app_clientRelease(sharedPreferences));
  }
}
