/*
 * Declares one hook that receives a FashionShopSearchResultFragment so its dependencies can be
 * injected into it.
 */
package com.ralvevex.barbershop.fragment.shop.home.search;

public interface FashionShopSearchResultFragment_GeneratedInjector {
  void injectFashionShopSearchResultFragment(FashionShopSearchResultFragment fashionShopSearchResultFragment);
}
