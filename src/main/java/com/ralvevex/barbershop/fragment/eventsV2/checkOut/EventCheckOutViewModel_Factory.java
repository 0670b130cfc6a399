/*
 * Builds EventCheckOutViewModel objects for Dagger from a MenuConfigStorage. get() reads the
 * storage from the stored provider and passes it to newInstance, which calls the constructor.
 * create() returns a new factory wrapping a provider.
 */
package com.ralvevex.barbershop.fragment.eventsV2.checkOut;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventCheckOutViewModel_Factory implements Factory<EventCheckOutViewModel> {
  private final Provider<MenuConfigStorage> configStorageProvider;

  public EventCheckOutViewModel_Factory(Provider<MenuConfigStorage> configStorageProvider) {
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public EventCheckOutViewModel get() {
    // Each call creates a new view model and asks the provider again. Any sharing of storage comes
    // from how MenuConfigStorage is scoped.
    return newInstance(configStorageProvider.get());
  }

  public static EventCheckOutViewModel_Factory create(
      Provider<MenuConfigStorage> configStorageProvider) {
    return new EventCheckOutViewModel_Factory(configStorageProvider);
  }

  public static EventCheckOutViewModel newInstance(MenuConfigStorage configStorage) {
    return new EventCheckOutViewModel(configStorage);
  }
}
