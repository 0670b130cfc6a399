/*
 * Declares the one entry point that performs member injection on a given
 * FashionShopFilterFragment.
 */
package com.ralvevex.barbershop.fragment.shop.filter;

public interface FashionShopFilterFragment_GeneratedInjector {
  void injectFashionShopFilterFragment(FashionShopFilterFragment fashionShopFilterFragment);
}
