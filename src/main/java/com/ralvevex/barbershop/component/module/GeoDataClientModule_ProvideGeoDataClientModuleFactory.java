/*
 * Dagger factory that supplies a Places compat GeoDataClient, built from a Context by the
 * GeoDataClientModule singleton.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.google.android.libraries.places.compat.GeoDataClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeoDataClientModule_ProvideGeoDataClientModuleFactory implements Factory<GeoDataClient> {
  private final Provider<Context> contextProvider;

  public GeoDataClientModule_ProvideGeoDataClientModuleFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoDataClient get() {
    // Resolves the Context on each call and passes it straight through; the client itself is built
    // by the module.
    return provideGeoDataClientModule(contextProvider.get());
  }

  public static GeoDataClientModule_ProvideGeoDataClientModuleFactory create(
      Provider<Context> contextProvider) {
    return new GeoDataClientModule_ProvideGeoDataClientModuleFactory(contextProvider);
  }

  public static GeoDataClient provideGeoDataClientModule(Context context) {
    // Throws a NullPointerException if the module returns no client, so a missing client fails
    // here and not at first use.
    return Preconditions.checkNotNullFromProvides(GeoDataClientModule.INSTANCE.provideGeoDataClientModule(context));
  }
}
