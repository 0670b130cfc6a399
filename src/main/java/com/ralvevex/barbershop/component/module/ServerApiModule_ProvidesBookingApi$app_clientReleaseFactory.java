/*
 * Gives Dagger a BookingApi built from Retrofit. get() resolves the Retrofit provider and hands it
 * to ServerApiModule.INSTANCE by way of the static method.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.BookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesBookingApi$app_clientReleaseFactory implements Factory<BookingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesBookingApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingApi get() {
    return providesBookingApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesBookingApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesBookingApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static BookingApi providesBookingApi$app_clientRelease(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null instead of a BookingApi, so
    // injected fields never hold null from this factory.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesBookingApi$app_clientRelease(retrofit));
  }
}
