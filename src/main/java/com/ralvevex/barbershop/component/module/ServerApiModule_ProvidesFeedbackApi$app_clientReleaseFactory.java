/*
 * Supplies a FeedbackApi by taking a Retrofit from the injected provider and handing it to
 * ServerApiModule.INSTANCE. Both get() and the static helper end in the same null check, so a null
 * from the module becomes an exception rather than a returned value.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.FeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesFeedbackApi$app_clientReleaseFactory implements Factory<FeedbackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesFeedbackApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    // No caching here: every call resolves Retrofit and invokes the module again.
    return providesFeedbackApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesFeedbackApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesFeedbackApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static FeedbackApi providesFeedbackApi$app_clientRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesFeedbackApi$app_clientRelease(retrofit));
  }
}
