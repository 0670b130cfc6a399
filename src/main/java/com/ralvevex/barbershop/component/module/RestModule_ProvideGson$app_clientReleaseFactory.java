/*
 * Supplies a Gson instance to Dagger through the Factory interface by delegating to
 * RestModule.INSTANCE. It takes no inputs, so a single factory object is kept in a lazily loaded
 * holder class, and create() always hands back that same object.
 */
package com.ralvevex.barbershop.component.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideGson$app_clientReleaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$app_clientRelease();
  }

  public static RestModule_ProvideGson$app_clientReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$app_clientRelease() {
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideGson$app_clientRelease());
  }

  private static final class InstanceHolder {
    private static final RestModule_ProvideGson$app_clientReleaseFactory INSTANCE = new RestModule_ProvideGson$app_clientReleaseFactory();
  }
}
