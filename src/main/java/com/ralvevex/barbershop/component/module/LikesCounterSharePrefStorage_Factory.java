/*
 * Dagger factory that builds LikesCounterSharePrefStorage through its constructor rather than
 * through a module method. SharedPreferences and Gson are resolved from providers.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesCounterSharePrefStorage_Factory implements Factory<LikesCounterSharePrefStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LikesCounterSharePrefStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LikesCounterSharePrefStorage get() {
    // A new storage object is created on every call, because newInstance invokes the constructor
    // each time.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static LikesCounterSharePrefStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LikesCounterSharePrefStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * No null check is needed here, since a constructor cannot return null.
   */
  public static LikesCounterSharePrefStorage newInstance(SharedPreferences sharedPreferences,
      Gson gson) {
    return new LikesCounterSharePrefStorage(sharedPreferences, gson);
  }
}
