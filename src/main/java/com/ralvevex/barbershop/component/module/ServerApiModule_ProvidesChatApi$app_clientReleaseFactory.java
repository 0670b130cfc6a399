/*
 * Produces ChatApi for Dagger from the Retrofit that get() takes from its provider and passes to
 * ServerApiModule.INSTANCE.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.network.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServerApiModule_ProvidesChatApi$app_clientReleaseFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ServerApiModule_ProvidesChatApi$app_clientReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // Every call resolves the provider and asks the module again, because nothing is cached in
    // this class.
    return providesChatApi$app_clientRelease(retrofitProvider.get());
  }

  public static ServerApiModule_ProvidesChatApi$app_clientReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServerApiModule_ProvidesChatApi$app_clientReleaseFactory(retrofitProvider);
  }

  public static ChatApi providesChatApi$app_clientRelease(Retrofit retrofit) {
    // A null ChatApi from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServerApiModule.INSTANCE.providesChatApi$app_clientRelease(retrofit));
  }
}
