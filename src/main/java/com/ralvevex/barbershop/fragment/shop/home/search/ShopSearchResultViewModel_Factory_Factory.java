/*
 * Dagger factory for the nested ShopSearchResultViewModel.Factory type, built the same way as the
 * view model factory: each get() asks the provider for a ShopRepository and passes it to
 * newInstance, which constructs a fresh ShopSearchResultViewModel.Factory.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopSearchResultViewModel_Factory_Factory implements Factory<ShopSearchResultViewModel.Factory> {
  private final Provider<ShopRepository> repositoryProvider;

  public ShopSearchResultViewModel_Factory_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopSearchResultViewModel.Factory get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShopSearchResultViewModel_Factory_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new ShopSearchResultViewModel_Factory_Factory(repositoryProvider);
  }

  // Static entry that get() uses; it can also be called directly when a repository is already at
  // hand.
  public static ShopSearchResultViewModel.Factory newInstance(ShopRepository repository) {
    return new ShopSearchResultViewModel.Factory(repository);
  }
}
