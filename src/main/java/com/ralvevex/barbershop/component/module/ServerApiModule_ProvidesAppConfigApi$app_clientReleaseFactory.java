/*
 * Makes AppConfigApi available to Dagger. get() pulls a Retrofit from its provider, and the static
 * method passes it to ServerApiModule.INSTANCE, which returns the API.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.AppConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesAppConfigApi$app_clientReleaseFactory implements Factory<AppConfigApi> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only the provider is stored; it is not resolved here.
   */
  public ServerApiModule_ProvidesAppConfigApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppConfigApi get() {
    return providesAppConfigApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesAppConfigApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesAppConfigApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static AppConfigApi providesAppConfigApi$app_clientRelease(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null API with a NullPointerException, so get() either
    // returns a non-null value or throws.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesAppConfigApi$app_clientRelease(retrofit));
  }
}
