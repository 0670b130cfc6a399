/*
 * Provides FeedApiV2 to Dagger, built on the Retrofit that get() resolves from its provider and
 * passes to ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideFeedApiV2$app_clientReleaseFactory implements Factory<FeedApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideFeedApiV2$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApiV2 get() {
    return provideFeedApiV2$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideFeedApiV2$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideFeedApiV2$app_clientReleaseFactory(retrofitProvider);
  }

  /**
   * Can be called directly with a Retrofit to skip the provider. The module's result is still
   * checked, and a null one throws a NullPointerException.
   */
  public static FeedApiV2 provideFeedApiV2$app_clientRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideFeedApiV2$app_clientRelease(retrofit));
  }
}
