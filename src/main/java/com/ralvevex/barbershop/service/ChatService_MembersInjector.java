/*
 * Dagger members injector that sets ChatService's AccountManager and NotificationHandler fields on
 * an instance that already exists. injectMembers fetches one value from each provider and passes
 * it to the matching static setter, which assigns the field directly, so both fields need at least
 * package visibility.
 */
package com.ralvevex.barbershop.service;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.notification.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatService_MembersInjector implements MembersInjector<ChatService> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  public ChatService_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<ChatService> create(Provider<AccountManager> accountManagerProvider,
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new ChatService_MembersInjector(accountManagerProvider, notificationHandlerProvider);
  }

  @Override
  public void injectMembers(ChatService instance) {
    // Account manager is set before the notification handler; each provider is asked once per
    // call.
    injectAccountManager(instance, accountManagerProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  public static void injectAccountManager(ChatService instance, AccountManager accountManager) {
    // Plain assignment that replaces any existing value.
    instance.accountManager = accountManager;
  }

  public static void injectNotificationHandler(ChatService instance,
      NotificationHandler notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
