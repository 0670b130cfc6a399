/*
 * Dagger factory that builds a new ShopSearchResultViewModel on every get() call, asking its
 * provider for a ShopRepository at that moment. create wraps a provider into a factory, and
 * newInstance is the plain constructor call that get delegates to.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopSearchResultViewModel_Factory implements Factory<ShopSearchResultViewModel> {
  // Holding the provider rather than a repository means the repository is fetched only when get()
  // runs, not when the factory is built.
  private final Provider<ShopRepository> repositoryProvider;

  public ShopSearchResultViewModel_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopSearchResultViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShopSearchResultViewModel_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new ShopSearchResultViewModel_Factory(repositoryProvider);
  }

  public static ShopSearchResultViewModel newInstance(ShopRepository repository) {
    return new ShopSearchResultViewModel(repository);
  }
}
