/*
 * Dagger factory for FeaturedViewModel, whose only dependency is a ShopRepository. The provider is
 * kept as given and is resolved only inside get. Each resolved repository goes to newInstance, so
 * every call builds a new view model.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedViewModel_Factory implements Factory<FeaturedViewModel> {
  private final Provider<ShopRepository> repositoryProvider;

  public FeaturedViewModel_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeaturedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeaturedViewModel_Factory create(Provider<ShopRepository> repositoryProvider) {
    return new FeaturedViewModel_Factory(repositoryProvider);
  }

  public static FeaturedViewModel newInstance(ShopRepository repository) {
    return new FeaturedViewModel(repository);
  }
}
