/*
 * Builds EventsListViewModel instances for Dagger from an EventsApiV2 provider and a
 * MenuConfigStorage provider. create() and the constructor only keep the providers. Each get()
 * takes one value from each provider and hands both to newInstance, which invokes the view model
 * constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsListViewModel_Factory implements Factory<EventsListViewModel> {
  private final Provider<EventsApiV2> eventsApiProvider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  public EventsListViewModel_Factory(Provider<EventsApiV2> eventsApiProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.configStorageProvider = configStorageProvider;
  }

  /**
   * The providers are read in constructor-argument order, API first, then storage, and every call
   * builds a new view model.
   */
  @Override
  public EventsListViewModel get() {
    return newInstance(eventsApiProvider.get(), configStorageProvider.get());
  }

  public static EventsListViewModel_Factory create(Provider<EventsApiV2> eventsApiProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    return new EventsListViewModel_Factory(eventsApiProvider, configStorageProvider);
  }

  public static EventsListViewModel newInstance(EventsApiV2 eventsApi,
      MenuConfigStorage configStorage) {
    return new EventsListViewModel(eventsApi, configStorage);
  }
}
