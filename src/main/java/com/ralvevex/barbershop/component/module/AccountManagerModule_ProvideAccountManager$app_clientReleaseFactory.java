/*
 * Dagger factory that supplies AccountManager. It pulls SharedPreferences, UnreadMessagesConfig
 * and Gson from their providers and passes them to the AccountManagerModule singleton's provide
 * method. The static provide method can also be called directly with instances the caller already
 * holds. create() wraps the three providers in a new factory. A null result from the module fails
 * at once through Preconditions and never reaches the injection site.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerModule_ProvideAccountManager$app_clientReleaseFactory implements Factory<AccountManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  private final Provider<Gson> gsonProvider;

  public AccountManagerModule_ProvideAccountManager$app_clientReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountManager get() {
    // Resolves the providers in argument order on each call; any scoping or caching belongs to the
    // providers, not to this class.
    return provideAccountManager$app_clientRelease(sharedPreferencesProvider.get(), unreadMessagesConfigProvider.get(), gsonProvider.get());
  }

  public static AccountManagerModule_ProvideAccountManager$app_clientReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider, Provider<Gson> gsonProvider) {
    return new AccountManagerModule_ProvideAccountManager$app_clientReleaseFactory(sharedPreferencesProvider, unreadMessagesConfigProvider, gsonProvider);
  }

  public static AccountManager provideAccountManager$app_clientRelease(
      SharedPreferences sharedPreferences, UnreadMessagesConfig unreadMessagesConfig, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AccountManagerModule.INSTANCE.provideAccountManager$app_clientRelease(sharedPreferences, unreadMessagesConfig, gson));
  }
}
