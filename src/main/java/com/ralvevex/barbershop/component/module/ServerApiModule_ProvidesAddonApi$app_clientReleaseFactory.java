/*
 * Supplies AddonApi to Dagger by resolving the Retrofit provider in get() and asking
 * ServerApiModule.INSTANCE for the API through the static method.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.AddonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesAddonApi$app_clientReleaseFactory implements Factory<AddonApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesAddonApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddonApi get() {
    // This factory holds no instance, so each call obtains a Retrofit and makes a new request to
    // the module.
    return providesAddonApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesAddonApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesAddonApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static AddonApi providesAddonApi$app_clientRelease(Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesAddonApi$app_clientRelease(retrofit));
  }
}
