/*
 * Creates the EventsApiV2 client for Dagger. get() fetches a Retrofit from its provider, and the
 * static method asks ServerApiModule.INSTANCE for the API built on it.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideEventsV2Api$app_clientReleaseFactory implements Factory<EventsApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideEventsV2Api$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApiV2 get() {
    return provideEventsV2Api$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideEventsV2Api$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // create() and the constructor do the same thing and only store the provider; no Retrofit is
    // requested until get() runs.
    return new ServerApiModule_ProvideEventsV2Api$app_clientReleaseFactory(retrofitProvider);
  }

  public static EventsApiV2 provideEventsV2Api$app_clientRelease(Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideEventsV2Api$app_clientRelease(retrofit));
  }
}
