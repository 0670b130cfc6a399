/*
 * Exposes AppPreviewApi to Dagger. get() resolves the Retrofit provider and passes that Retrofit
 * to ServerApiModule.INSTANCE, which returns the API object.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.AppPreviewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideAppPreviewApi$app_clientReleaseFactory implements Factory<AppPreviewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideAppPreviewApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppPreviewApi get() {
    return provideAppPreviewApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideAppPreviewApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideAppPreviewApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static AppPreviewApi provideAppPreviewApi$app_clientRelease(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing API fails at injection rather than at its first call.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideAppPreviewApi$app_clientRelease(retrofit));
  }
}
