/*
 * Supplies a GalleryApi: get() pulls a Retrofit from the provider, and the static helper forwards
 * it to ServerApiModule.INSTANCE and checks that the result is not null.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.GalleryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesGalleryApi$app_clientReleaseFactory implements Factory<GalleryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesGalleryApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GalleryApi get() {
    return providesGalleryApi$app_clientRelease(retrofitProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the provider and resolves nothing yet.
   */
  public static ServerApiModule_ProvidesGalleryApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesGalleryApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static GalleryApi providesGalleryApi$app_clientRelease(Retrofit retrofit) {
    // A null from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesGalleryApi$app_clientRelease(retrofit));
  }
}
