/*
 * Assembles an OkHttpClient for Dagger from four dependencies: an AccountManager, an AppIdStorage,
 * an OkHttp Cache and a Context. get() resolves each provider in that order and hands the values
 * to the static method. That method passes them on to RestModule.INSTANCE and fails with a
 * NullPointerException if the module returns null. The same static method can be called directly
 * when the four values are already at hand.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.ralvevex.barbershop.AppIdStorage;
import com.ralvevex.barbershop.component.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClient$app_clientReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppIdStorage> appIdStorageProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the four providers without resolving them; nothing is fetched until get() runs.
   */
  public RestModule_ProvideOkHttpClient$app_clientReleaseFactory(
      Provider<AccountManager> accountManagerProvider,
      Provider<AppIdStorage> appIdStorageProvider,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appIdStorageProvider = appIdStorageProvider;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are resolved left to right, so if any one of them throws, the build stops before
    // the module is reached.
    return provideOkHttpClient$app_clientRelease(accountManagerProvider.get(), appIdStorageProvider.get(), cacheProvider.get(), contextProvider.get());
  }

  public static RestModule_ProvideOkHttpClient$app_clientReleaseFactory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AppIdStorage> appIdStorageProvider, Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    return new RestModule_ProvideOkHttpClient$app_clientReleaseFactory(accountManagerProvider, appIdStorageProvider, cacheProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_clientRelease(
      AccountManager accountManager, AppIdStorage appIdStorage, Cache cache, Context context) {
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideOkHttpClient$app_clientRelease(accountManager, appIdStorage, cache, context));
  }
}
