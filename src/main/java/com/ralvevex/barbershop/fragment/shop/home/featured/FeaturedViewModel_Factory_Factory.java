/*
 * Dagger factory that produces FeaturedViewModel.Factory, the nested factory type, from the same
 * ShopRepository dependency the view model uses. get resolves the repository provider anew on
 * every call and passes it to newInstance. As a result, each get returns a separate Factory
 * instance.
 */
package com.ralvevex.barbershop.fragment.shop.home.featured;

import com.ralvevex.barbershop.component.network.repository.ShopRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedViewModel_Factory_Factory implements Factory<FeaturedViewModel.Factory> {
  private final Provider<ShopRepository> repositoryProvider;

  public FeaturedViewModel_Factory_Factory(Provider<ShopRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeaturedViewModel.Factory get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeaturedViewModel_Factory_Factory create(
      Provider<ShopRepository> repositoryProvider) {
    return new FeaturedViewModel_Factory_Factory(repositoryProvider);
  }

  public static FeaturedViewModel.Factory newInstance(ShopRepository repository) {
    // This is a direct constructor call that needs no provider.
    return new FeaturedViewModel.Factory(repository);
  }
}
