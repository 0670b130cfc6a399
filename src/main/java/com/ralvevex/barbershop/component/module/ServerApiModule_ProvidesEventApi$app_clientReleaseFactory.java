/*
 * Supplies EventApi to Dagger. The Retrofit resolved in get() goes through the static method to
 * ServerApiModule.INSTANCE, which returns the API.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesEventApi$app_clientReleaseFactory implements Factory<EventApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesEventApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return providesEventApi$app_clientRelease(retrofitProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the provider without resolving it.
   */
  public static ServerApiModule_ProvidesEventApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesEventApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static EventApi providesEventApi$app_clientRelease(Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException before it can reach an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesEventApi$app_clientRelease(retrofit));
  }
}
