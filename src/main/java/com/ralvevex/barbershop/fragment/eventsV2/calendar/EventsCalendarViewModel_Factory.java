/*
 * Builds EventsCalendarViewModel objects for Dagger from a MenuConfigStorage. get() obtains the
 * storage from the stored provider and forwards it to newInstance, which calls the constructor.
 * create() makes a new factory around a provider.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsCalendarViewModel_Factory implements Factory<EventsCalendarViewModel> {
  private final Provider<MenuConfigStorage> configStorageProvider;

  public EventsCalendarViewModel_Factory(Provider<MenuConfigStorage> configStorageProvider) {
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public EventsCalendarViewModel get() {
    // A new view model is built on every call. Whether each one gets its own MenuConfigStorage
    // depends on that binding's scope.
    return newInstance(configStorageProvider.get());
  }

  public static EventsCalendarViewModel_Factory create(
      Provider<MenuConfigStorage> configStorageProvider) {
    return new EventsCalendarViewModel_Factory(configStorageProvider);
  }

  public static EventsCalendarViewModel newInstance(MenuConfigStorage configStorage) {
    return new EventsCalendarViewModel(configStorage);
  }
}
