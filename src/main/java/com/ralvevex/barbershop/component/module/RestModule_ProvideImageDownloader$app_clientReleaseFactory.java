/*
 * Builds an ImageDownloader for Dagger from a Context. get() resolves the Context provider and
 * passes the Context to the static method, which asks RestModule.INSTANCE for the downloader and
 * rejects a null result.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.ralvevex.barbershop.component.network.ImageDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestModule_ProvideImageDownloader$app_clientReleaseFactory implements Factory<ImageDownloader> {
  private final Provider<Context> contextProvider;

  public RestModule_ProvideImageDownloader$app_clientReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageDownloader get() {
    return provideImageDownloader$app_clientRelease(contextProvider.get());
  }

  public static RestModule_ProvideImageDownloader$app_clientReleaseFactory create(
      Provider<Context> contextProvider) {
    return new RestModule_ProvideImageDownloader$app_clientReleaseFactory(contextProvider);
  }

  public static ImageDownloader provideImageDownloader$app_clientRelease(Context context) {
    // checkNotNullFromProvides throws a NullPointerException instead of handing a null downloader
    // to the object graph.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideImageDownloader$app_clientRelease(context));
  }
}
