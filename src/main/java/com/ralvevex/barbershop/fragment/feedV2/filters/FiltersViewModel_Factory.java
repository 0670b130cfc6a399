/*
 * Builds FiltersViewModel instances for Dagger from three providers: the feed API, the saved state
 * handle and the menu config storage. get reads each provider once per call and hands the values
 * to newInstance, which calls the FiltersViewModel constructor. create is the static entry point
 * for building the factory itself.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersViewModel_Factory implements Factory<FiltersViewModel> {
  private final Provider<FeedApiV2> apiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public FiltersViewModel_Factory(Provider<FeedApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Arguments follow the constructor signature: api, savedStateHandle, menuConfigStorage. This
    // order differs from the one in FilterBottomSheetViewModel_Factory.
    return newInstance(apiProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get());
  }

  public static FiltersViewModel_Factory create(Provider<FeedApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new FiltersViewModel_Factory(apiProvider, savedStateHandleProvider, menuConfigStorageProvider);
  }

  public static FiltersViewModel newInstance(FeedApiV2 api, SavedStateHandle savedStateHandle,
      MenuConfigStorage menuConfigStorage) {
    return new FiltersViewModel(api, savedStateHandle, menuConfigStorage);
  }
}
