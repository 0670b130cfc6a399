/*
 * Supplies SharedPreferences from an Android Context: get() resolves the Context from the provider
 * and SharedPreferencesModule.INSTANCE builds the preferences, with a null result turned into
 * NullPointerException. The UnreadMessagesConfig factory in this package takes a
 * Provider<SharedPreferences> as its input.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferences$app_clientReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferences$app_clientReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is looked up on every call rather than captured when this object is built.
    return provideSharedPreferences$app_clientRelease(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferences$app_clientReleaseFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferences$app_clientReleaseFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_clientRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSharedPreferences$app_clientRelease(context));
  }
}
