/*
 * Builds SavedFeedsFragmentViewModel instances for Dagger. create stores providers for FeedApiV2,
 * MenuConfigStorage and SavedStateHandle. Each get call pulls one value from every provider and
 * forwards them to newInstance, which invokes the constructor, so each call yields a new view
 * model.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.component.network.api.FeedApiV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedFeedsFragmentViewModel_Factory implements Factory<SavedFeedsFragmentViewModel> {
  /**
   * Providers are resolved per get call rather than once at construction, so the scope of each
   * binding decides whether values are shared.
   */
  private final Provider<FeedApiV2> feedApiProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SavedFeedsFragmentViewModel_Factory(Provider<FeedApiV2> feedApiProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.feedApiProvider = feedApiProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SavedFeedsFragmentViewModel get() {
    // The order here is feed API, menu config storage, then saved state, unlike
    // ReportFeedViewModel_Factory. It must match this view model's constructor.
    return newInstance(feedApiProvider.get(), menuConfigStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static SavedFeedsFragmentViewModel_Factory create(
      Provider<FeedApiV2> feedApiProvider, Provider<MenuConfigStorage> menuConfigStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedFeedsFragmentViewModel_Factory(feedApiProvider, menuConfigStorageProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers when all three dependencies are already in hand.
   */
  public static SavedFeedsFragmentViewModel newInstance(FeedApiV2 feedApi,
      MenuConfigStorage menuConfigStorage, SavedStateHandle savedStateHandle) {
    return new SavedFeedsFragmentViewModel(feedApi, menuConfigStorage, savedStateHandle);
  }
}
