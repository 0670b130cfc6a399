/*
 * Dagger factory that builds a ShopHomeFragmentViewModel from one ShopRepository. get resolves the
 * repository provider on each call and passes it to newInstance, which calls the constructor, so
 * every get returns a new view model. create wraps a provider in a new factory.
 */
package com.ralvevex.barbershop.fragment.shop.home;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopHomeFragmentViewModel_Factory implements Factory<ShopHomeFragmentViewModel> {
  private final Provider<ShopRepository> repositoryProvider;

  public ShopHomeFragmentViewModel_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopHomeFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShopHomeFragmentViewModel_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new ShopHomeFragmentViewModel_Factory(repositoryProvider);
  }

  public static ShopHomeFragmentViewModel newInstance(ShopRepository repository) {
    return new ShopHomeFragmentViewModel(repository);
  }
}
