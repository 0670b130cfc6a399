/*
 * Dagger factory that builds a ShopFiltersViewModel from a ShopRepository and a ShopFilterManager.
 * The constructor stores the two providers and does not resolve them. Each get call asks both
 * providers again and passes the results to newInstance, which calls the view model constructor
 * directly. Because of this, every get returns a new view model.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

import com.ralvevex.barbershop.component.ShopFilterManager;
import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopFiltersViewModel_Factory implements Factory<ShopFiltersViewModel> {
  private final Provider<ShopRepository> repositoryProvider;

  private final Provider<ShopFilterManager> managerProvider;

  public ShopFiltersViewModel_Factory(Provider<ShopRepository> repositoryProvider,
      Provider<ShopFilterManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ShopFiltersViewModel get() {
    // The repository is resolved before the manager, in the same order as the constructor's
    // parameters.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static ShopFiltersViewModel_Factory create(Provider<ShopRepository> repositoryProvider,
      Provider<ShopFilterManager> managerProvider) {
    return new ShopFiltersViewModel_Factory(repositoryProvider, managerProvider);
  }

  public static ShopFiltersViewModel newInstance(ShopRepository repository,
      ShopFilterManager manager) {
    return new ShopFiltersViewModel(repository, manager);
  }
}
