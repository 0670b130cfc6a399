/*
 * Dagger members injector that fills three fields of an existing FirebaseNotificationService: a
 * NotificationHandler, SharedPreferences and an AppConfigRepository. injectMembers takes one value
 * from each provider and hands it to a static setter that writes the field directly, so those
 * fields cannot be private and must be visible within this package. The static setters can also be
 * called on their own to set a single field.
 */
package com.ralvevex.barbershop.push.fcm;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.network.repository.AppConfigRepository;
import com.ralvevex.barbershop.component.notification.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseNotificationService_MembersInjector implements MembersInjector<FirebaseNotificationService> {
  // Providers are kept instead of values, so each injectMembers call fetches the dependency afresh
  // from its provider.
  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public FirebaseNotificationService_MembersInjector(
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static MembersInjector<FirebaseNotificationService> create(
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new FirebaseNotificationService_MembersInjector(notificationHandlerProvider, sharedPreferencesProvider, appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseNotificationService instance) {
    // Order is notification handler, shared preferences, then app config repository; each provider
    // is queried once per call.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  public static void injectNotificationHandler(FirebaseNotificationService instance,
      NotificationHandler notificationHandler) {
    // Overwrites any earlier value; nothing here checks for null.
    instance.notificationHandler = notificationHandler;
  }

  public static void injectSharedPreferences(FirebaseNotificationService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppConfigRepository(FirebaseNotificationService instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
