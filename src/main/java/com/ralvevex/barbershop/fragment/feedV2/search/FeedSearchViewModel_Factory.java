/*
 * Builds FeedSearchViewModel instances for Dagger. The factory keeps one provider for each of the
 * three constructor dependencies and asks each of them for a value on every get() call, then hands
 * the values to the view model constructor in a fixed order. The static create and newInstance
 * methods let callers build the factory, or the view model itself, without going through an
 * existing factory instance.
 */
package com.ralvevex.barbershop.fragment.feedV2.search;

import androidx.lifecycle.SavedStateHandle;

import com.ralvevex.barbershop.component.MenuConfigStorage;
import com.ralvevex.barbershop.db.room.dao.RecentFeedSearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedSearchViewModel_Factory implements Factory<FeedSearchViewModel> {
  // Each provider is resolved lazily inside get(), not here, so building the factory never creates
  // a dependency.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RecentFeedSearchDao> recentSearchDaoProvider;

  private final Provider<MenuConfigStorage> menuConfigStorageProvider;

  public FeedSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecentFeedSearchDao> recentSearchDaoProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
    this.menuConfigStorageProvider = menuConfigStorageProvider;
  }

  @Override
  public FeedSearchViewModel get() {
    // Every call asks all three providers again and returns a new view model. Whether two view
    // models share a DAO or storage instance therefore depends on the providers' scopes, not on
    // this factory.
    return newInstance(savedStateHandleProvider.get(), recentSearchDaoProvider.get(), menuConfigStorageProvider.get());
  }

  // Static equivalent of the constructor, so callers can obtain the factory without referring to
  // the constructor directly.
  public static FeedSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecentFeedSearchDao> recentSearchDaoProvider,
      Provider<MenuConfigStorage> menuConfigStorageProvider) {
    return new FeedSearchViewModel_Factory(savedStateHandleProvider, recentSearchDaoProvider, menuConfigStorageProvider);
  }

  // Skips the providers entirely, so a caller that already holds the three dependencies can build
  // the view model with no factory at all.
  public static FeedSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      RecentFeedSearchDao recentSearchDao, MenuConfigStorage menuConfigStorage) {
    return new FeedSearchViewModel(savedStateHandle, recentSearchDao, menuConfigStorage);
  }
}
