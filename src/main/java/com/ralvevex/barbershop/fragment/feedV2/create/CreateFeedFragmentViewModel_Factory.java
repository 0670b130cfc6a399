/*
 * Builds CreateFeedFragmentViewModel objects for Dagger. The constructor keeps three providers,
 * and get() draws one value from each and passes them to newInstance, which calls the view model
 * constructor. Each get() call asks every provider again, so instance sharing depends on how those
 * providers are scoped.
 */
package com.ralvevex.barbershop.fragment.feedV2.create;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFeedFragmentViewModel_Factory implements Factory<CreateFeedFragmentViewModel> {
  private final Provider<FeedApiV2> feedsApiProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public CreateFeedFragmentViewModel_Factory(Provider<FeedApiV2> feedsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.feedsApiProvider = feedsApiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public CreateFeedFragmentViewModel get() {
    // The argument order is feeds api, saved state handle, then menu config storage. This differs
    // from the comments factory, so keep it aligned with newInstance when editing.
    return newInstance(feedsApiProvider.get(), savedStateHandleProvider.get(), menuConfigStorageProvider.get());
  }

  public static CreateFeedFragmentViewModel_Factory create(Provider<FeedApiV2> feedsApiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new CreateFeedFragmentViewModel_Factory(feedsApiProvider, savedStateHandleProvider, menuConfigStorageProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static CreateFeedFragmentViewModel newInstance(FeedApiV2 feedsApi,
      SavedStateHandle savedStateHandle, MenuConfigStorage menuConfigStorage) {
    return new CreateFeedFragmentViewModel(feedsApi, savedStateHandle, menuConfigStorage);
  }
}
