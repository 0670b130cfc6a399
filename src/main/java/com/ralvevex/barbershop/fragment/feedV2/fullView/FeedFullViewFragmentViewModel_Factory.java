/*
 * Builds FeedFullViewFragmentViewModel instances for Dagger from four providers: the feed API,
 * menu config storage, saved state handle and app config storage. Each get call reads every
 * provider once and passes the four values to newInstance in that order, which forwards them to
 * the view model constructor. create wraps the providers in a new factory. newInstance can also be
 * called directly with ready values.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedFullViewFragmentViewModel_Factory implements Factory<FeedFullViewFragmentViewModel> {
  private final Provider<FeedApiV2> apiProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public FeedFullViewFragmentViewModel_Factory(Provider<FeedApiV2> apiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public FeedFullViewFragmentViewModel get() {
    // The providers are called in argument order, api first. If one provider throws, construction
    // stops before the later providers are read.
    return newInstance(apiProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get(), appConfigStorageProvider.get());
  }

  public static FeedFullViewFragmentViewModel_Factory create(Provider<FeedApiV2> apiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new FeedFullViewFragmentViewModel_Factory(apiProvider, menuConfigStorageProvider, savedStateHandleProvider, appConfigStorageProvider);
  }

  /**
   * Takes dependencies that are already resolved and does no null checks of its own.
   */
  public static FeedFullViewFragmentViewModel newInstance(FeedApiV2 api,
      MenuConfigStorage menuConfigStorage, SavedStateHandle savedStateHandle,
      AppConfigStorage appConfigStorage) {
    return new FeedFullViewFragmentViewModel(api, menuConfigStorage, savedStateHandle, appConfigStorage);
  }
}
