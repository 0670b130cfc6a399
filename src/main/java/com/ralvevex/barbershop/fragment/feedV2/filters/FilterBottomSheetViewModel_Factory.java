/*
 * Builds FilterBottomSheetViewModel instances for Dagger. The constructor stores two providers.
 * Each get call pulls a MenuConfigStorage and a SavedStateHandle from them and passes both to
 * newInstance, which calls the view model constructor.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterBottomSheetViewModel_Factory implements Factory<FilterBottomSheetViewModel> {
  private final Provider<MenuConfigStorage> configStorageProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FilterBottomSheetViewModel_Factory(Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configStorageProvider = configStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FilterBottomSheetViewModel get() {
    // The providers are read on every call, not when the factory is built, so each view model gets
    // whatever instances the providers supply at that moment.
    return newInstance(configStorageProvider.get(), savedStateHandleProvider.get());
  }

  public static FilterBottomSheetViewModel_Factory create(
      Provider<MenuConfigStorage> configStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FilterBottomSheetViewModel_Factory(configStorageProvider, savedStateHandleProvider);
  }

  public static FilterBottomSheetViewModel newInstance(MenuConfigStorage configStorage,
      SavedStateHandle savedStateHandle) {
    return new FilterBottomSheetViewModel(configStorage, savedStateHandle);
  }
}
