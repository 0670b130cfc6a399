/*
 * Builds ReportFeedViewModel instances for Dagger. create stores providers for FeedApiV2,
 * SavedStateHandle and MenuConfigStorage. Each get call draws one value from every provider and
 * hands them to newInstance, which calls the constructor.
 */
package com.ralvevex.barbershop.fragment.feedV2.report;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFeedViewModel_Factory implements Factory<ReportFeedViewModel> {
  /**
   * Each provider is queried on every get call, so whether instances are shared depends on the
   * provider's scope.
   */
  private final Provider<FeedApiV2> apiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public ReportFeedViewModel_Factory(Provider<FeedApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public ReportFeedViewModel get() {
    // Arguments follow the constructor's order: API, then saved state, then menu config storage.
    return newInstance(apiProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get());
  }

  public static ReportFeedViewModel_Factory create(Provider<FeedApiV2> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new ReportFeedViewModel_Factory(apiProvider, savedStateHandleProvider, menuConfigStorageProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all three dependencies.
   */
  public static ReportFeedViewModel newInstance(FeedApiV2 api, SavedStateHandle savedStateHandle,
      MenuConfigStorage menuConfigStorage) {
    return new ReportFeedViewModel(api, savedStateHandle, menuConfigStorage);
  }
}
