/*
 * Supplies an UnreadMessagesConfig built by UnreadChatNotificationModule.INSTANCE from
 * SharedPreferences that get() resolves through the injected provider. The static helper does the
 * build and turns a null result into NullPointerException, so both paths share one non-null rule.
 */
package com.ralvevex.barbershop.component.module;

import android.content.SharedPreferences;

import com.ralvevex.barbershop.component.stat.UnreadMessagesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_clientReleaseFactory implements Factory<UnreadMessagesConfig> {
  /**
   * Stored as a Provider so SharedPreferences are resolved at get() time, not when this factory is
   * created.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_clientReleaseFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UnreadMessagesConfig get() {
    // Each call resolves the preferences and asks the module again; no config is cached here.
    return provideUnreadMessagesConfig$app_clientRelease(sharedPreferencesProvider.get());
  }

  public static UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_clientReleaseFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UnreadChatNotificationModule_ProvideUnreadMessagesConfig$app_clientReleaseFactory(sharedPreferencesProvider);
  }

  public static UnreadMessagesConfig provideUnreadMessagesConfig$app_clientRelease(
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(UnreadChatNotificationModule.INSTANCE.provideUnreadMessagesConfig$app_clientRelease(sharedPreferences));
  }
}
