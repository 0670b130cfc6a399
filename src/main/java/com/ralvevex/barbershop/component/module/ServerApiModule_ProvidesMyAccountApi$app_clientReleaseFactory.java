/*
 * Supplies a MyAccountApi built by ServerApiModule.INSTANCE from a Retrofit that get() draws from
 * the injected provider; the static helper does the build and the null check.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.MyAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesMyAccountApi$app_clientReleaseFactory implements Factory<MyAccountApi> {
  /**
   * Held as a Provider rather than a Retrofit so the dependency is only resolved when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesMyAccountApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyAccountApi get() {
    return providesMyAccountApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesMyAccountApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesMyAccountApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static MyAccountApi providesMyAccountApi$app_clientRelease(Retrofit retrofit) {
    // Null results are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesMyAccountApi$app_clientRelease(retrofit));
  }
}
