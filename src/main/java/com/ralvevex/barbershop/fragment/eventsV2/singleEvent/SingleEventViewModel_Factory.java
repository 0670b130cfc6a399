/*
 * Builds SingleEventViewModel instances for Dagger from three providers: EventsApiV2,
 * SavedStateHandle and MenuConfigStorage. create() and the constructor just store them. Each get()
 * draws one value from every provider and passes all three to newInstance, which is the only place
 * here that calls the view model constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.EventsApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleEventViewModel_Factory implements Factory<SingleEventViewModel> {
  private final Provider<EventsApiV2> eventsApiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> configStorageProvider;

  public SingleEventViewModel_Factory(Provider<EventsApiV2> eventsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configStorageProvider = configStorageProvider;
  }

  /**
   * All three providers are asked again on each call, so a new view model comes back every time.
   * The API is read first, then saved state, then storage, matching the constructor.
   */
  @Override
  public SingleEventViewModel get() {
    return newInstance(eventsApiProvider.get(), savedStateHandleProvider.get(), configStorageProvider.get());
  }

  public static SingleEventViewModel_Factory create(Provider<EventsApiV2> eventsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> configStorageProvider) {
    return new SingleEventViewModel_Factory(eventsApiProvider, savedStateHandleProvider, configStorageProvider);
  }

  /**
   * SavedStateHandle sits between the API and the storage here, unlike the other three-dependency
   * orders one might expect. Swapping arguments would not compile, because the three types differ.
   */
  public static SingleEventViewModel newInstance(EventsApiV2 eventsApi,
      SavedStateHandle savedStateHandle, MenuConfigStorage configStorage) {
    return new SingleEventViewModel(eventsApi, savedStateHandle, configStorage);
  }
}
