/*
 * Builds FeedCommentsViewModel objects for Dagger. The constructor stores three providers, and
 * get() pulls one value from each and hands them to newInstance, which calls the view model
 * constructor. Each get() call asks every provider again, so whether the api, menu storage or
 * saved state handle are shared between view models depends on how those providers are scoped.
 */
package com.ralvevex.barbershop.fragment.feedV2.comments;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedCommentsViewModel_Factory implements Factory<FeedCommentsViewModel> {
  private final Provider<FeedApiV2> apiProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FeedCommentsViewModel_Factory(Provider<FeedApiV2> apiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiProvider = apiProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedCommentsViewModel get() {
    // The provider order here must match newInstance's parameter order: api first, then menu
    // config storage, then saved state handle.
    return newInstance(apiProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static FeedCommentsViewModel_Factory create(Provider<FeedApiV2> apiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeedCommentsViewModel_Factory(apiProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static FeedCommentsViewModel newInstance(FeedApiV2 api, MenuConfigStorage menuConfigStorage,
      SavedStateHandle savedStateHandle) {
    return new FeedCommentsViewModel(api, menuConfigStorage, savedStateHandle);
  }
}
