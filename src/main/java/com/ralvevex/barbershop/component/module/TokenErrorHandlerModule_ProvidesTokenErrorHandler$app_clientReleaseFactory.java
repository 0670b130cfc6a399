/*
 * Supplies a TokenErrorHandler built by TokenErrorHandlerModule.INSTANCE from two inputs, a
 * RefreshTokenApi and an AccountManager, each drawn from its own provider. get() resolves both,
 * and the static helper builds the handler and rejects a null result with NullPointerException.
 */
package com.ralvevex.barbershop.component.module;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.network.TokenErrorHandler;
import com.ralvevex.barbershop.component.network.api.RefreshTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_clientReleaseFactory implements Factory<TokenErrorHandler> {
  private final Provider<RefreshTokenApi> apiProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_clientReleaseFactory(
      Provider<RefreshTokenApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    this.apiProvider = apiProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public TokenErrorHandler get() {
    // Arguments are evaluated left to right, so the RefreshTokenApi provider runs before the
    // AccountManager provider; neither result is kept between calls.
    return providesTokenErrorHandler$app_clientRelease(apiProvider.get(), accountManagerProvider.get());
  }

  public static TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_clientReleaseFactory create(
      Provider<RefreshTokenApi> apiProvider, Provider<AccountManager> accountManagerProvider) {
    // The two providers are stored unchanged; nothing is resolved until get().
    return new TokenErrorHandlerModule_ProvidesTokenErrorHandler$app_clientReleaseFactory(apiProvider, accountManagerProvider);
  }

  public static TokenErrorHandler providesTokenErrorHandler$app_clientRelease(
      RefreshTokenApi api, AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(TokenErrorHandlerModule.INSTANCE.providesTokenErrorHandler$app_clientRelease(api, accountManager));
  }
}
