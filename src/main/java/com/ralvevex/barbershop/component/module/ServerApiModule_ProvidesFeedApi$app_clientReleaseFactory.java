/*
 * Provides FeedApi to Dagger from a Retrofit. get() resolves the provider, and the static method
 * forwards the Retrofit to ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FeedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesFeedApi$app_clientReleaseFactory implements Factory<FeedApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesFeedApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApi get() {
    // The provider is resolved afresh on each call; this factory keeps no FeedApi of its own.
    return providesFeedApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesFeedApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesFeedApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static FeedApi providesFeedApi$app_clientRelease(Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesFeedApi$app_clientRelease(retrofit));
  }
}
