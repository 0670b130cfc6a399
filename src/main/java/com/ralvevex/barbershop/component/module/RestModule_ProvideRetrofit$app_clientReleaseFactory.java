/*
 * Provides a Retrofit instance to Dagger, built from a Gson and an OkHttpClient. get() resolves
 * the Gson provider first, then the client provider, and passes both to RestModule.INSTANCE
 * through the static method.
 */
package com.ralvevex.barbershop.component.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofit$app_clientReleaseFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestModule_ProvideRetrofit$app_clientReleaseFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$app_clientRelease(gsonProvider.get(), okHttpClientProvider.get());
  }

  /**
   * create() and the public constructor are equivalent; both only store the providers.
   */
  public static RestModule_ProvideRetrofit$app_clientReleaseFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RestModule_ProvideRetrofit$app_clientReleaseFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$app_clientRelease(Gson gson, OkHttpClient okHttpClient) {
    // A null Retrofit from the module is turned into a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideRetrofit$app_clientRelease(gson, okHttpClient));
  }
}
