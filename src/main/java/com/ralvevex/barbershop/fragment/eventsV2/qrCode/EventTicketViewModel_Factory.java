/*
 * Builds EventTicketViewModel instances for Dagger from two providers, one for EventsApiV2 and one
 * for MenuConfigStorage. The constructor and create() only store the providers. On each get() a
 * value is drawn from both and passed to newInstance, the one place here that runs the view model
 * constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketViewModel_Factory implements Factory<EventTicketViewModel> {
  private final Provider<EventsApiV2> eventsApiV2Provider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  public EventTicketViewModel_Factory(Provider<EventsApiV2> eventsApiV2Provider,
      Provider<MenuConfigStorage> configStorageProvider) {
    this.eventsApiV2Provider = eventsApiV2Provider;
    this.configStorageProvider = configStorageProvider;
  }

  /**
   * Every call asks both providers again and returns a new view model. Any sharing of the API or
   * storage comes from how those providers are scoped.
   */
  @Override
  public EventTicketViewModel get() {
    return newInstance(eventsApiV2Provider.get(), configStorageProvider.get());
  }

  public static EventTicketViewModel_Factory create(Provider<EventsApiV2> eventsApiV2Provider,
      Provider<MenuConfigStorage> configStorageProvider) {
    return new EventTicketViewModel_Factory(eventsApiV2Provider, configStorageProvider);
  }

  public static EventTicketViewModel newInstance(EventsApiV2 eventsApiV2,
      MenuConfigStorage configStorage) {
    return new EventTicketViewModel(eventsApiV2, configStorage);
  }
}
