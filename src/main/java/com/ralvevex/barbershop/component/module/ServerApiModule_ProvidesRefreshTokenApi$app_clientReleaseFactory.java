/*
 * Supplies a RefreshTokenApi by resolving a Retrofit from the provider and passing it to
 * ServerApiModule.INSTANCE, with a null result turned into an exception. The TokenErrorHandler
 * factory in this package takes a Provider<RefreshTokenApi> as one of its inputs.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.RefreshTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesRefreshTokenApi$app_clientReleaseFactory implements Factory<RefreshTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesRefreshTokenApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenApi get() {
    // Each call repeats the Retrofit lookup and the module call; this class keeps no instance.
    return providesRefreshTokenApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesRefreshTokenApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesRefreshTokenApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static RefreshTokenApi providesRefreshTokenApi$app_clientRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesRefreshTokenApi$app_clientRelease(retrofit));
  }
}
