/*
 * Builds FeedListFragmentViewModel objects for Dagger from five providers: feed api, saved state
 * handle, account manager, menu config storage and app config storage. The constructor only stores
 * the providers. get() asks each one for a value and forwards the results to newInstance, which
 * calls the view model constructor. Because every get() call asks all five providers again,
 * whether two view models share a dependency is decided by each provider's scope.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.AccountManager;
import com.ralvevex.barbershop.component.AppConfigStorage;
import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedListFragmentViewModel_Factory implements Factory<FeedListFragmentViewModel> {
  /**
   * Despite its name, this holds the FeedApiV2 provider, whose value becomes newInstance's first
   * argument, callsApi.
   */
  private final Provider<FeedApiV2> callsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<AppConfigStorage> appConfigStorageProvider;

  public FeedListFragmentViewModel_Factory(Provider<FeedApiV2> callsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    this.callsProvider = callsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.appConfigStorageProvider = appConfigStorageProvider;
  }

  @Override
  public FeedListFragmentViewModel get() {
    // The five values must follow newInstance's order: api, saved state handle, account manager,
    // menu config storage, app config storage. Swapping two providers of different types will not
    // compile, but the order has to match the parameter list.
    return newInstance(callsProvider.get(), savedStateHandleProvider.get(), accountManagerProvider.get(), menuConfigStorageProvider.get(), appConfigStorageProvider.get());
  }

  /**
   * Static creation point that takes the same five providers in the same order as the constructor.
   */
  public static FeedListFragmentViewModel_Factory create(Provider<FeedApiV2> callsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<AppConfigStorage> appConfigStorageProvider) {
    return new FeedListFragmentViewModel_Factory(callsProvider, savedStateHandleProvider, accountManagerProvider, menuConfigStorageProvider, appConfigStorageProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all five dependencies.
   */
  public static FeedListFragmentViewModel newInstance(FeedApiV2 callsApi,
      SavedStateHandle savedStateHandle, AccountManager accountManager,
      MenuConfigStorage menuConfigStorage, AppConfigStorage appConfigStorage) {
    return new FeedListFragmentViewModel(callsApi, savedStateHandle, accountManager, menuConfigStorage, appConfigStorage);
  }
}
