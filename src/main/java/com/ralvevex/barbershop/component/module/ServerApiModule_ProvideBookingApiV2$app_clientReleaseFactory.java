/*
 * Yields a BookingApiV2 for Dagger from a Retrofit instance. get() takes the Retrofit from its
 * provider and hands it to ServerApiModule.INSTANCE via the static method.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.BookingApiV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvideBookingApiV2$app_clientReleaseFactory implements Factory<BookingApiV2> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvideBookingApiV2$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingApiV2 get() {
    // The Retrofit provider is resolved on every call and the result is not kept, so each get()
    // asks the module anew.
    return provideBookingApiV2$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvideBookingApiV2$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvideBookingApiV2$app_clientReleaseFactory(retrofitProvider);
  }

  public static BookingApiV2 provideBookingApiV2$app_clientRelease(Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.provideBookingApiV2$app_clientRelease(retrofit));
  }
}
