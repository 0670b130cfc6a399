/*
 * Supplies a ShopApi: get() resolves Retrofit through the stored provider and the static helper
 * asks ServerApiModule.INSTANCE for the API, rejecting null.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesShopApi$app_clientReleaseFactory implements Factory<ShopApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesShopApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopApi get() {
    // No caching: the module is asked again on every call.
    return providesShopApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesShopApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesShopApi$app_clientReleaseFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly and skip the provider lookup; the
   * null check still applies.
   */
  public static ShopApi providesShopApi$app_clientRelease(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesShopApi$app_clientRelease(retrofit));
  }
}
