/*
 * Yields an OkHttp Cache for Dagger from the Application. Each get() call resolves the Application
 * provider and calls the static method, which delegates to RestModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package com.ralvevex.barbershop.component.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RestModule_ProvideOkHttpCache$app_clientReleaseFactory implements Factory<Cache> {
  private final Provider<Application> applicationProvider;

  public RestModule_ProvideOkHttpCache$app_clientReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // No result is stored here, so every get() call asks the module for a Cache again.
    return provideOkHttpCache$app_clientRelease(applicationProvider.get());
  }

  public static RestModule_ProvideOkHttpCache$app_clientReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new RestModule_ProvideOkHttpCache$app_clientReleaseFactory(applicationProvider);
  }

  public static Cache provideOkHttpCache$app_clientRelease(Application application) {
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideOkHttpCache$app_clientRelease(application));
  }
}
