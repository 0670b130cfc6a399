/*
 * Declares the one entry point that performs member injection on a given FashionShopHomeFragment.
 */
package com.ralvevex.barbershop.fragment.shop.home;

public interface FashionShopHomeFragment_GeneratedInjector {
  void injectFashionShopHomeFragment(FashionShopHomeFragment fashionShopHomeFragment);
}
