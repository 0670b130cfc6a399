/*
 * Produces a Picasso image loader for Dagger from a Context and an OkHttpClient. get() resolves
 * both providers, then the static method passes them to RestModule.INSTANCE and throws a
 * NullPointerException if it returns null.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvidePicasso$app_clientReleaseFactory implements Factory<Picasso> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Keeps both providers unresolved until get() is called.
   */
  public RestModule_ProvidePicasso$app_clientReleaseFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Each call resolves the OkHttpClient provider again, so whether Picasso gets a shared client
    // depends on how that provider is bound.
    return providePicasso$app_clientRelease(contextProvider.get(), okHttpClientProvider.get());
  }

  public static RestModule_ProvidePicasso$app_clientReleaseFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RestModule_ProvidePicasso$app_clientReleaseFactory(contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso$app_clientRelease(Context context,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.providePicasso$app_clientRelease(context, okHttpClient));
  }
}
