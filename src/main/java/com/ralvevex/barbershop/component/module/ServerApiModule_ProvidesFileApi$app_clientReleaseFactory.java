/*
 * Supplies a FileApi by resolving a Retrofit through the stored provider and passing it to
 * ServerApiModule.INSTANCE, failing fast when the module yields null.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesFileApi$app_clientReleaseFactory implements Factory<FileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesFileApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApi get() {
    // Retrofit is resolved lazily at each get(), not at construction, so building this object does
    // not touch the provider.
    return providesFileApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesFileApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesFileApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static FileApi providesFileApi$app_clientRelease(Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesFileApi$app_clientRelease(retrofit));
  }
}
