/*
 * Builds FeedOptionsViewModel instances for Dagger. The component calls create once with providers
 * for MenuConfigStorage and SavedStateHandle. Each later get call draws one value from each
 * provider and passes both to newInstance, which calls the constructor.
 */
package com.ralvevex.barbershop.fragment.feedV2.options;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedOptionsViewModel_Factory implements Factory<FeedOptionsViewModel> {
  private final Provider<MenuConfigStorage> configProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FeedOptionsViewModel_Factory(Provider<MenuConfigStorage> configProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configProvider = configProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedOptionsViewModel get() {
    // Both providers are queried on every call, so whether two view models share a
    // MenuConfigStorage depends on how that provider is scoped, not on this factory.
    return newInstance(configProvider.get(), savedStateHandleProvider.get());
  }

  public static FeedOptionsViewModel_Factory create(Provider<MenuConfigStorage> configProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeedOptionsViewModel_Factory(configProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static FeedOptionsViewModel newInstance(MenuConfigStorage config,
      SavedStateHandle savedStateHandle) {
    return new FeedOptionsViewModel(config, savedStateHandle);
  }
}
