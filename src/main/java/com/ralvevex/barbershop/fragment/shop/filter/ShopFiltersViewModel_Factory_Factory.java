package com.ralvevex.barbershop.fragment.shop.filter;

import com.ralvevex.barbershop.component.ShopFilterManager;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that produces ShopFiltersViewModel.Factory, the nested factory type, from the
 * same two dependencies the view model takes. get resolves the repository and filter manager
 * providers on every call and hands them to newInstance, so each call returns a new Factory
 * instance. create is the static entry point that wraps a pair of providers.
 */
public final class ShopFiltersViewModel_Factory_Factory implements Factory<ShopFiltersViewModel.Factory> {
  private final Provider<ShopRepository> repositoryProvider;

  private final Provider<ShopFilterManager> managerProvider;

  public ShopFiltersViewModel_Factory_Factory(Provider<ShopRepository> repositoryProvider,
      Provider<ShopFilterManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopFiltersViewModel.Factory get() {
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static ShopFiltersViewModel_Factory_Factory create(
      Provider<ShopRepository> repositoryProvider, Provider<ShopFilterManager> managerProvider) {
    return new ShopFiltersViewModel_Factory_Factory(repositoryProvider, managerProvider);
  }

  public static ShopFiltersViewModel.Factory newInstance(ShopRepository repository,
      ShopFilterManager manager) {
    // newInstance is static and takes no providers, so it can be called with dependencies that are
    // already resolved.
    return new ShopFiltersViewModel.Factory(repository, manager);
  }
}
