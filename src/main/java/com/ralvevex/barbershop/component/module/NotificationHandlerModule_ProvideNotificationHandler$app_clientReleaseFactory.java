/*
 * Dagger factory that supplies NotificationHandler from six dependencies: a Context,
 * AccountManager, MenuConfigStorage, AppConfigStorage, Gson and UnreadMessagesConfig. That is the
 * largest set among these factories. get() resolves all six providers and passes them by position
 * to the NotificationHandlerModule singleton, and the result is null-checked before it is
 * returned. The static provide method accepts the six objects directly, for callers that already
 * hold them.
 */
package com.ralvevex.barbershop.component.module;

import android.content.Context;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.notification.NotificationHandler;
import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHandlerModule_ProvideNotificationHandler$app_clientReleaseFactory implements Factory<NotificationHandler> {
  /**
   * The Context is passed unchanged to the module; this class does not check whether it is an
   * application or an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * UnreadMessagesConfig is also a parameter of AccountManager's provide method, so the handler
   * and the account manager each receive one; whether it is the same instance depends on the
   * provider's scope.
   */
  private final Provider<UnreadMessagesConfig> unreadMessagesConfigProvider;

  public NotificationHandlerModule_ProvideNotificationHandler$app_clientReleaseFactory(
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider, Provider<Gson> gsonProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
    this.gsonProvider = gsonProvider;
    this.unreadMessagesConfigProvider = unreadMessagesConfigProvider;
  }

  @Override
  public NotificationHandler get() {
    // The providers are called left to right on each get() to match the module's parameter list,
    // and this class caches nothing.
    return provideNotificationHandler$app_clientRelease(contextProvider.get(), accountManagerProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get(), gsonProvider.get(), unreadMessagesConfigProvider.get());
  }

  public static NotificationHandlerModule_ProvideNotificationHandler$app_clientReleaseFactory create(
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider, Provider<Gson> gsonProvider,
      Provider<UnreadMessagesConfig> unreadMessagesConfigProvider) {
    // create() follows the constructor's argument order exactly, and the six providers have
    // distinct types, so any two of them cannot be swapped without a compile error.
    return new NotificationHandlerModule_ProvideNotificationHandler$app_clientReleaseFactory(contextProvider, accountManagerProvider, menuConfigStorageProvider, appConfigStorageProvider, gsonProvider, unreadMessagesConfigProvider);
  }

  public static NotificationHandler provideNotificationHandler$app_clientRelease(Context context,
      AccountManager accountManager, MenuConfigStorage menuConfigStorage,
      AppConfigStorage appConfigStorage, Gson gson, UnreadMessagesConfig unreadMessagesConfig) {
    return Preconditions.checkNotNullFromProvides(NotificationHandlerModule.INSTANCE.provideNotificationHandler$app_clientRelease(context, accountManager, menuConfigStorage, appConfigStorage, gson, unreadMessagesConfig));
  }
}
