/*
 * Dagger factory that supplies GalleryLastPageStorage from SharedPreferences by delegating to the
 * GalleryLastPageStorageModule singleton.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.GalleryLastPageStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory implements Factory<GalleryLastPageStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GalleryLastPageStorage get() {
    // The preferences provider is consulted on every get(), and this factory keeps no reference to
    // any storage it has built.
    return provideGalleryLastPageStorage(sharedPreferencesProvider.get());
  }

  public static GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GalleryLastPageStorageModule_ProvideGalleryLastPageStorageFactory(sharedPreferencesProvider);
  }

  /**
   * Static entry point for callers that already hold a SharedPreferences; it skips the provider
   * but keeps the null check on the module's result.
   */
  public static GalleryLastPageStorage provideGalleryLastPageStorage(
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(GalleryLastPageStorageModule.INSTANCE.provideGalleryLastPageStorage(sharedPreferences));
  }
}
