/*
 * Builds EventFilterViewModel instances for Dagger from two providers, one for MenuConfigStorage
 * and one for SavedStateHandle. The factory itself only stores the providers; get() pulls a value
 * from each and passes them to newInstance, which is the only place here that calls the view model
 * constructor.
 */
package com.ralvevex.barbershop.fragment.eventsV2.filter;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventFilterViewModel_Factory implements Factory<EventFilterViewModel> {
  private final Provider<MenuConfigStorage> configStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EventFilterViewModel_Factory(Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configStorageProvider = configStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Both providers are asked again on every call, so each call yields a new view model, and
   * whether the storage is shared depends on how its provider is scoped.
   */
  @Override
  public EventFilterViewModel get() {
    return newInstance(configStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static EventFilterViewModel_Factory create(
      Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EventFilterViewModel_Factory(configStorageProvider, savedStateHandleProvider);
  }

  /**
   * The arguments follow the constructor order: storage first, then saved state.
   */
  public static EventFilterViewModel newInstance(MenuConfigStorage configStorage,
      SavedStateHandle savedStateHandle) {
    return new EventFilterViewModel(configStorage, savedStateHandle);
  }
}
